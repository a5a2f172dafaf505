/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * An array handed over from JS.
 */
package com.facebook.react.bridge;

import java.util.ArrayList;

public interface ReadableArray {
    int size();

    boolean getBoolean(int index);

    String getString(int index);

    ArrayList<Object> toArrayList();
}
