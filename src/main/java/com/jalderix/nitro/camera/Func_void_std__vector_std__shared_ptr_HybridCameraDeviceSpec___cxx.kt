/*
 * Exposes a C++ function as a Kotlin callback over an array of HybridCameraDeviceSpec; invoke
 * forwards the array object itself, including an empty one, to the native invoke_cxx.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData

/**
 * Represents the native callback `(Array<HybridCameraDeviceSpec>) -> Unit`.
 * Calls are forwarded to C++.
 */
@Keep
@DoNotStrip
class Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec___cxx @Keep @DoNotStrip private constructor(hybridData: HybridData): Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__ {
    // Native peer, looked up by name from C++.
    @Keep
    @DoNotStrip
    private val mHybridData: HybridData = hybridData

    @Keep
    @DoNotStrip
    override fun invoke(newDevices: Array<HybridCameraDeviceSpec>) {
        invoke_cxx(newDevices)
    }

    /**
     * Native method; the C++ function is found through mHybridData, and the Kotlin side passes the
     * array reference without copying it.
     */
    private external fun invoke_cxx(newDevices: Array<HybridCameraDeviceSpec>)
}
