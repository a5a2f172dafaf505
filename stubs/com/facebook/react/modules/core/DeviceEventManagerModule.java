/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * The JS event emitter modules send device events through.
 */
package com.facebook.react.modules.core;

public class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }
}
