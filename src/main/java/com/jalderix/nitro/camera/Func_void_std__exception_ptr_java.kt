/*
 * Adapts a Kotlin lambda taking a Throwable into the error callback interface for native callers;
 * invoke hands the same Throwable to the lambda without wrapping or rethrowing it.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the Java callback `(Throwable) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
class Func_void_std__exception_ptr_java(private val function: (Throwable) -> Unit): Func_void_std__exception_ptr {
    @Keep
    @DoNotStrip
    override fun invoke(error: Throwable) {
        return this.function(error)
    }
}
