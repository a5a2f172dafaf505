/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * The plain Java map behind Arguments.createMap.
 */
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class JavaOnlyMap implements WritableMap {
    private final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        values.put(key, value);
    }

    @Override
    public void putArray(String key, WritableArray value) {
        values.put(key, value);
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            // Nested arrays become ArrayLists here, unlike React Native's JavaOnlyMap, whose
            // toHashMap copies values as they are.
            map.put(entry.getKey(), value instanceof ReadableArray ? ((ReadableArray) value).toArrayList() : value);
        }
        return map;
    }

    @Override
    public String toString() {
        return toHashMap().toString();
    }
}
