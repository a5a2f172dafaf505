/*
 * Exposes a C++ function as a Kotlin callback over HybridCameraSessionConfigSpec; invoke hands the
 * config object reference to the native invoke_cxx without converting it first.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the native callback `(HybridCameraSessionConfigSpec) -> Unit`.
 * Calls are forwarded to C++.
 */
@Keep
@DoNotStrip
class Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__cxx @Keep @DoNotStrip private constructor(hybridData: HybridData): Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_ {
    // Native peer, looked up by name from C++.
    @Keep
    @DoNotStrip
    private val mHybridData: HybridData = hybridData

    @Keep
    @DoNotStrip
    override fun invoke(config: HybridCameraSessionConfigSpec) {
        invoke_cxx(config)
    }

    /**
     * Implemented in native code, which looks up the wrapped C++ function through mHybridData.
     */
    private external fun invoke_cxx(config: HybridCameraSessionConfigSpec)
}
