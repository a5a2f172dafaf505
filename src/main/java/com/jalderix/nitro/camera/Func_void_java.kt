/*
 * Turns a no-argument Kotlin lambda into a Func_void that native code can call; invoke just runs
 * the lambda.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the Java callback `() -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
class Func_void_java(private val function: () -> Unit): Func_void {
    @Keep
    @DoNotStrip
    override fun invoke() {
        return this.function()
    }
}
