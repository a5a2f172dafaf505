/*
 * Declares the scanned-object callback as an interface that extends a Kotlin function type, so any
 * implementation can also be called like a plain lambda.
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
interface Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__: (Array<HybridScannedObjectSpec>) -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke(objects: Array<HybridScannedObjectSpec>)
}
