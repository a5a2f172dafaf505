/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * The context modules live in: it knows the current activity, passes host resume, pause and
 * destroy on to LifecycleEventListeners, holds the modules by name, and records what modules emit
 * to JS (getEmittedEvents) where the real host would hand it to the JS runtime.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactApplicationContext extends ContextWrapper {
    private final List<LifecycleEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, NativeModule> modules = new ConcurrentHashMap<>();
    private final List<Object[]> emittedEvents = new CopyOnWriteArrayList<>();
    private Activity currentActivity;

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        listeners.add(listener);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
        for (LifecycleEventListener listener : listeners) {
            listener.onHostResume();
        }
    }

    public void onHostPause() {
        for (LifecycleEventListener listener : listeners) {
            listener.onHostPause();
        }
    }

    public void onHostDestroy() {
        for (LifecycleEventListener listener : listeners) {
            listener.onHostDestroy();
        }
        currentActivity = null;
    }

    public void registerNativeModule(NativeModule module) {
        modules.put(module.getName(), module);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleClass) {
        for (NativeModule module : modules.values()) {
            if (moduleClass.isInstance(module)) {
                return moduleClass.cast(module);
            }
        }
        return null;
    }

    /** Each call on a JS module is recorded as its arguments, e.g. {eventName, data} for emit. */
    public <T> T getJSModule(Class<T> moduleInterface) {
        return moduleInterface.cast(Proxy.newProxyInstance(
                moduleInterface.getClassLoader(),
                new Class<?>[]{moduleInterface},
                (proxy, method, args) -> {
                    emittedEvents.add(args);
                    return null;
                }));
    }

    public List<Object[]> getEmittedEvents() {
        return new ArrayList<>(emittedEvents);
    }
}
