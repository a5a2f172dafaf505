/*
 * Serves one React host and WorkManager's configuration with builder defaults; the host's package
 * list holds only LocketPackage.
 */
package com.caltemex.Locket;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;

import java.util.Collections;
import java.util.List;

/**
 * Hands the app's package to React Native, and sets WorkManager up on first use.
 */
public class MainApplication extends Application implements ReactApplication, Configuration.Provider {
    /**
     * Created with the application and returned by every getReactNativeHost call, so MainActivity
     * and the tests reach the same React context through it.
     */
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            return Collections.singletonList(new LocketPackage());
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // MessagingServiceTest sets up a test WorkManager with its own configuration instead.
        return new Configuration.Builder().build();
    }
}
