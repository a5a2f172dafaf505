/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * Creates the maps and arrays handed to JS.
 */
package com.facebook.react.bridge;

import java.util.List;

public class Arguments {
    public static WritableMap createMap() {
        return new JavaOnlyMap();
    }

    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }

    public static WritableArray fromList(List<?> list) {
        JavaOnlyArray array = new JavaOnlyArray();
        for (Object value : list) {
            array.pushValue(value);
        }
        return array;
    }
}
