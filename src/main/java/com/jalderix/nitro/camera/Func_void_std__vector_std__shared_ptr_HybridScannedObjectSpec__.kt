/*
 * Declares the scanned-object callback as an interface that extends a Kotlin function type, so any
 * implementation can also be called like a plain lambda.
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
interface Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__: (Array<HybridScannedObjectSpec>) -> Unit {
  @GeneratedSpecAnnotation
  @Keep
  override fun invoke(objects: Array<HybridScannedObjectSpec>)
}
