/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * The Fabric state a view receives with its props.
 */
package com.facebook.react.uimanager;

public interface StateWrapper {
}
