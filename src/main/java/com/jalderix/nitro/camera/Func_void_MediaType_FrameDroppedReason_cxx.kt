/*
 * Presents a C++ function as a Kotlin (MediaType, FrameDroppedReason) callback; invoke passes both
 * arguments, in the same order, to the native invoke_cxx.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the native callback `(MediaType, FrameDroppedReason) -> Unit`.
 * Calls are forwarded to C++.
 */
@Keep
@DoNotStrip
class Func_void_MediaType_FrameDroppedReason_cxx @Keep @DoNotStrip private constructor(hybridData: HybridData): Func_void_MediaType_FrameDroppedReason {
    // Native peer, looked up by name from C++.
    @Keep
    @DoNotStrip
    private val mHybridData: HybridData = hybridData

    @Keep
    @DoNotStrip
    override fun invoke(frameType: MediaType, reason: FrameDroppedReason) {
        invoke_cxx(frameType, reason)
    }

    /**
     * Native method resolved against the C++ peer in mHybridData; its parameter order must match
     * what the native side registers.
     */
    private external fun invoke_cxx(frameType: MediaType, reason: FrameDroppedReason)
}
