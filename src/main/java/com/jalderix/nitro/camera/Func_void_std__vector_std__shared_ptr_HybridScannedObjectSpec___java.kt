/*
 * Wraps a Kotlin lambda in the scanned-object callback interface; invoke hands the array to that
 * lambda unchanged.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation

import androidx.annotation.Keep

/**
 * Represents the JavaScript callback `(objects: Array<HybridScannedObjectSpec>) => void`.
 * This implements the C++ `std::function<...>` interface.
 */
@GeneratedSpecAnnotation
@Keep
class Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec___java(private val function: (objects: Array<HybridScannedObjectSpec>) -> Unit): Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__ {
  @GeneratedSpecAnnotation
  @Keep
  override fun invoke(objects: Array<HybridScannedObjectSpec>) {
    // Passes the same array reference through, without filtering or copying.
    return this.function(objects)
  }
}
