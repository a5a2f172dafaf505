/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * An array built for JS.
 */
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {
    void pushString(String value);

    void pushMap(WritableMap map);
}
