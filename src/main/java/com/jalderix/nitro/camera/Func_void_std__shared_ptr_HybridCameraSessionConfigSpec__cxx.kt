/*
 * Exposes a C++ function as a Kotlin callback over HybridCameraSessionConfigSpec; invoke hands the
 * config object reference to the native invoke_cxx without converting it first.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the native callback `(HybridCameraSessionConfigSpec) -> Unit`.
 * Calls are forwarded to C++.
 */
@Keep
@GeneratedSpecAnnotation
class Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__cxx @Keep @GeneratedSpecAnnotation private constructor(hybridData: HybridData): Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_ {
    // Native peer, looked up by name from C++.
    @Keep
    @GeneratedSpecAnnotation
    private val mHybridData: HybridData = hybridData

    @Keep
    @GeneratedSpecAnnotation
    override fun invoke(config: HybridCameraSessionConfigSpec) {
        invoke_cxx(config)
    }

    /**
     * Implemented in native code, which looks up the wrapped C++ function through mHybridData.
     */
    private external fun invoke_cxx(config: HybridCameraSessionConfigSpec)
}
