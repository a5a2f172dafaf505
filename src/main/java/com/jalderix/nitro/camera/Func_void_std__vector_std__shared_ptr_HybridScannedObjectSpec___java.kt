/*
 * Wraps a Kotlin lambda in the scanned-object callback interface; invoke hands the array to that
 * lambda unchanged.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

/**
 * Represents the JavaScript callback `(objects: Array<HybridScannedObjectSpec>) => void`.
 * This implements the C++ `std::function<...>` interface.
 */
@DoNotStrip
@Keep
class Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec___java(private val function: (objects: Array<HybridScannedObjectSpec>) -> Unit): Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__ {
  @DoNotStrip
  @Keep
  override fun invoke(objects: Array<HybridScannedObjectSpec>) {
    // Passes the same array reference through, without filtering or copying.
    return this.function(objects)
  }
}
