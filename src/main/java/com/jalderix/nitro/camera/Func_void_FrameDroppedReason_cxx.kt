/*
 * Wraps a C++ function as a Kotlin FrameDroppedReason callback; each invoke hands the reason
 * unchanged to the native invoke_cxx and returns nothing.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the native callback `(FrameDroppedReason) -> Unit`.
 * Calls are forwarded to C++.
 */
@Keep
@DoNotStrip
class Func_void_FrameDroppedReason_cxx @Keep @DoNotStrip private constructor(hybridData: HybridData): Func_void_FrameDroppedReason {
    // Native peer, looked up by name from C++.
    @Keep
    @DoNotStrip
    private val mHybridData: HybridData = hybridData

    @Keep
    @DoNotStrip
    override fun invoke(reason: FrameDroppedReason) {
        invoke_cxx(reason)
    }

    /**
     * Implemented in native code, which finds the wrapped C++ function through mHybridData.
     */
    private external fun invoke_cxx(reason: FrameDroppedReason)
}
