/*
 * Adapts a two-argument Kotlin lambda to the MediaType and FrameDroppedReason callback interface
 * so native code can invoke it.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

/**
 * Represents the Java callback `(MediaType, FrameDroppedReason) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@GeneratedSpecAnnotation
class Func_void_MediaType_FrameDroppedReason_java(private val function: (MediaType, FrameDroppedReason) -> Unit): Func_void_MediaType_FrameDroppedReason {
    @Keep
    @GeneratedSpecAnnotation
    override fun invoke(frameType: MediaType, reason: FrameDroppedReason) {
        // Calls the lambda with frameType first and reason second; any exception it throws
        // propagates to the caller.
        return this.function(frameType, reason)
    }
}
