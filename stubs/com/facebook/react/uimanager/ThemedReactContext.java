/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * The context views are created in: the activity's, tied to the app's ReactApplicationContext.
 */
package com.facebook.react.uimanager;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.bridge.ReactApplicationContext;

public class ThemedReactContext extends ContextWrapper {
    private final ReactApplicationContext reactApplicationContext;

    public ThemedReactContext(ReactApplicationContext reactApplicationContext, Context base) {
        super(base);
        this.reactApplicationContext = reactApplicationContext;
    }

    public ReactApplicationContext getReactApplicationContext() {
        return reactApplicationContext;
    }
}
