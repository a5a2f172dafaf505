/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * A map built for JS.
 */
package com.facebook.react.bridge;

import java.util.HashMap;

public interface WritableMap {
    void putString(String key, String value);

    void putInt(String key, int value);

    void putArray(String key, WritableArray value);

    HashMap<String, Object> toHashMap();
}
