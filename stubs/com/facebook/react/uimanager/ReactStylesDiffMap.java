/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * The props that changed in one view update.
 */
package com.facebook.react.uimanager;

public class ReactStylesDiffMap {
}
