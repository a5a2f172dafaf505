/*
 * Wraps a Kotlin lambda as an InterruptionReason callback for native callers; invoke runs the
 * lambda directly on the calling thread and returns its Unit result.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the Java callback `(InterruptionReason) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
class Func_void_InterruptionReason_java(private val function: (InterruptionReason) -> Unit): Func_void_InterruptionReason {
    @Keep
    @DoNotStrip
    override fun invoke(reason: InterruptionReason) {
        return this.function(reason)
    }
}
