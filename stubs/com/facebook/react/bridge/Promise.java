/*
 * Stand-in for React Native's Android host (not served; its runtime needs native libraries).
 * The JS side's promise of one React method call.
 */
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);

    void reject(String code, Throwable throwable);

    void reject(String code, String message, Throwable throwable);
}
