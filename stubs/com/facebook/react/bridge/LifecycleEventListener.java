/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * Told when the host activity resumes, pauses or is destroyed.
 */
package com.facebook.react.bridge;

public interface LifecycleEventListener {
    void onHostResume();

    void onHostPause();

    void onHostDestroy();
}
