/*
 * Adapts a plain Kotlin lambda to the FrameDroppedReason callback interface so native code can
 * call it; invoke simply runs the lambda with the given reason.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

/**
 * Represents the Java callback `(FrameDroppedReason) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@GeneratedSpecAnnotation
class Func_void_FrameDroppedReason_java(private val function: (FrameDroppedReason) -> Unit): Func_void_FrameDroppedReason {
    @Keep
    @GeneratedSpecAnnotation
    override fun invoke(reason: FrameDroppedReason) {
        return this.function(reason)
    }
}
