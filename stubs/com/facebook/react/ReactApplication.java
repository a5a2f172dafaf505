/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * An Application that owns the host.
 */
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
