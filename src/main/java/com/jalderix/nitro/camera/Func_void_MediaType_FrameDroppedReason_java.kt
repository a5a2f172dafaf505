/*
 * Adapts a two-argument Kotlin lambda to the MediaType and FrameDroppedReason callback interface
 * so native code can invoke it.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the Java callback `(MediaType, FrameDroppedReason) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
class Func_void_MediaType_FrameDroppedReason_java(private val function: (MediaType, FrameDroppedReason) -> Unit): Func_void_MediaType_FrameDroppedReason {
    @Keep
    @DoNotStrip
    override fun invoke(frameType: MediaType, reason: FrameDroppedReason) {
        // Calls the lambda with frameType first and reason second; any exception it throws
        // propagates to the caller.
        return this.function(frameType, reason)
    }
}
