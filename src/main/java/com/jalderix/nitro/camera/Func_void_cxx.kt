/*
 * Wraps a C++ function with no arguments as the Kotlin Func_void callback; each invoke calls the
 * native invoke_cxx exactly once.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the native callback `() -> Unit`.
 * Calls are forwarded to C++.
 */
@Keep
@DoNotStrip
class Func_void_cxx @Keep @DoNotStrip private constructor(hybridData: HybridData): Func_void {
    // Native peer, looked up by name from C++.
    @Keep
    @DoNotStrip
    private val mHybridData: HybridData = hybridData

    @Keep
    @DoNotStrip
    override fun invoke() {
        invoke_cxx()
    }

    /**
     * Implemented natively; the C++ side finds its function through mHybridData.
     */
    private external fun invoke_cxx()
}
