/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * A module the host creates from a ReactPackage and looks up by name or class.
 */
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    void invalidate();
}
