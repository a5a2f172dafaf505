/*
 * Lets a test thread wait on the latch until a module settles the promise from another thread,
 * then read what it was settled with.
 */
package com.caltemex.Locket;

import com.facebook.react.bridge.Promise;

import java.util.concurrent.CountDownLatch;

/** A JS promise that keeps what it was settled with. */
public class RecordingPromise implements Promise {
    /**
     * Counts down on the first settlement; later calls still overwrite the fields but release no
     * one again.
     */
    public final CountDownLatch settled = new CountDownLatch(1);
    /**
     * Volatile because a worker thread writes these while the test thread reads them.
     */
    public volatile Object value;
    public volatile String code;
    public volatile String message;
    public volatile Throwable error;

    @Override
    public void resolve(Object value) {
        this.value = value;
        settled.countDown();
    }

    @Override
    public void reject(String code, String message) {
        reject(code, message, null);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, throwable.getMessage(), throwable);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        this.code = code;
        this.message = message;
        this.error = throwable;
        settled.countDown();
    }

    public boolean isSettled() {
        return settled.getCount() == 0;
    }

    @Override
    public String toString() {
        // A null code is read as a resolved promise.
        return code == null ? "resolved " + value : "rejected " + code + ": " + message;
    }
}
