/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * The host: creates the ReactApplicationContext once, then the modules and view managers of every
 * package the app lists.
 */
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ReactNativeHost {
    private final Application application;
    private final Map<String, ViewManager<?>> viewManagers = new LinkedHashMap<>();
    private ReactApplicationContext reactContext;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    protected abstract List<ReactPackage> getPackages();

    public synchronized ReactApplicationContext getReactApplicationContext() {
        if (reactContext == null) {
            reactContext = new ReactApplicationContext(application);
            for (ReactPackage reactPackage : getPackages()) {
                for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                    reactContext.registerNativeModule(module);
                }
                for (ViewManager<?> manager : reactPackage.createViewManagers(reactContext)) {
                    viewManagers.put(manager.getName(), manager);
                }
            }
        }
        return reactContext;
    }

    public synchronized ViewManager<?> getViewManager(String name) {
        getReactApplicationContext();
        return viewManagers.get(name);
    }
}
