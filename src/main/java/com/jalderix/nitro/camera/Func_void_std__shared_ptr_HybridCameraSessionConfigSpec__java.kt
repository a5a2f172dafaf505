/*
 * Adapts a Kotlin lambda to the HybridCameraSessionConfigSpec callback interface so that native
 * code can call it.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the Java callback `(HybridCameraSessionConfigSpec) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
class Func_void_std__shared_ptr_HybridCameraSessionConfigSpec__java(private val function: (HybridCameraSessionConfigSpec) -> Unit): Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_ {
    @Keep
    @DoNotStrip
    override fun invoke(config: HybridCameraSessionConfigSpec) {
        // Runs the lambda with the same config reference it received; exceptions from the lambda
        // reach the caller.
        return this.function(config)
    }
}
