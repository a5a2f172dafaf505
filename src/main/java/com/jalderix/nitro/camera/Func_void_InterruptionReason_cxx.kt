/*
 * Exposes a C++ function to Kotlin as an InterruptionReason callback; invoke forwards the reason
 * as is to the native invoke_cxx and returns nothing.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the native callback `(InterruptionReason) -> Unit`.
 * Calls are forwarded to C++.
 */
@Keep
@DoNotStrip
class Func_void_InterruptionReason_cxx @Keep @DoNotStrip private constructor(hybridData: HybridData): Func_void_InterruptionReason {
    // Native peer, looked up by name from C++.
    @Keep
    @DoNotStrip
    private val mHybridData: HybridData = hybridData

    @Keep
    @DoNotStrip
    override fun invoke(reason: InterruptionReason) {
        invoke_cxx(reason)
    }

    /**
     * Bound in native code, which locates the wrapped C++ function through the peer kept in
     * mHybridData.
     */
    private external fun invoke_cxx(reason: InterruptionReason)
}
