/*
 * Lets Kotlin invoke a C++ function that takes a HybridImageSpec; invoke forwards the image
 * reference unchanged to the native invoke_cxx, and the instance keeps its C++ peer in
 * mHybridData.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.image.HybridImageSpec

/**
 * Represents the native callback `(HybridImageSpec) -> Unit`.
 * Calls are forwarded to C++.
 */
@Keep
@DoNotStrip
class Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec__cxx @Keep @DoNotStrip private constructor(hybridData: HybridData): Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_ {
    // Native peer, looked up by name from C++.
    @Keep
    @DoNotStrip
    private val mHybridData: HybridData = hybridData

    @Keep
    @DoNotStrip
    override fun invoke(previewImage: HybridImageSpec) {
        invoke_cxx(previewImage)
    }

    /**
     * Bound natively; the C++ side locates its function through mHybridData rather than through an
     * argument.
     */
    private external fun invoke_cxx(previewImage: HybridImageSpec)
}
