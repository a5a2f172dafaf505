/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * The activity the host runs in: it creates the host's context and sends it resume, pause and
 * destroy.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {
    protected ReactNativeHost getReactNativeHost() {
        return ((ReactApplication) getApplication()).getReactNativeHost();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getReactNativeHost().getReactApplicationContext();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getReactNativeHost().getReactApplicationContext().onHostResume(this);
    }

    @Override
    protected void onPause() {
        getReactNativeHost().getReactApplicationContext().onHostPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getReactNativeHost().getReactApplicationContext().onHostDestroy();
        super.onDestroy();
    }
}
