/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * The plain Java array behind Arguments.createArray and fromList.
 */
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class JavaOnlyArray implements WritableArray {
    private final List<Object> values = new ArrayList<>();

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public boolean getBoolean(int index) {
        return (Boolean) values.get(index);
    }

    @Override
    public String getString(int index) {
        return (String) values.get(index);
    }

    @Override
    public void pushString(String value) {
        values.add(value);
    }

    @Override
    public void pushMap(WritableMap map) {
        values.add(map);
    }

    void pushValue(Object value) {
        values.add(value);
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> list = new ArrayList<>();
        for (Object value : values) {
            // Nested maps come out as HashMaps here, unlike React Native's JavaOnlyArray, whose
            // toArrayList copies the values as they are.
            list.add(value instanceof WritableMap ? ((WritableMap) value).toHashMap() : value);
        }
        return list;
    }

    @Override
    public String toString() {
        return toArrayList().toString();
    }
}
