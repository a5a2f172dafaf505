/*
 * Adapts a plain Kotlin lambda to the FrameDroppedReason callback interface so native code can
 * call it; invoke simply runs the lambda with the given reason.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the Java callback `(FrameDroppedReason) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
class Func_void_FrameDroppedReason_java(private val function: (FrameDroppedReason) -> Unit): Func_void_FrameDroppedReason {
    @Keep
    @DoNotStrip
    override fun invoke(reason: FrameDroppedReason) {
        return this.function(reason)
    }
}
