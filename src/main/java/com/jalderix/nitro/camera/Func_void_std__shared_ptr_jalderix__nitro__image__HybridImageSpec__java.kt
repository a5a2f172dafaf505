/*
 * Wraps a Kotlin lambda taking a HybridImageSpec as the image callback interface so that native
 * code can call it.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import com.jalderix.nitro.image.HybridImageSpec

/**
 * Represents the Java callback `(HybridImageSpec) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
class Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec__java(private val function: (HybridImageSpec) -> Unit): Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_ {
    @Keep
    @DoNotStrip
    override fun invoke(previewImage: HybridImageSpec) {
        // Passes the same image reference to the lambda; any exception it throws goes back to the
        // caller.
        return this.function(previewImage)
    }
}
