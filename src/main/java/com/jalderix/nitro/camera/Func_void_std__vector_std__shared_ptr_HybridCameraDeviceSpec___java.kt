/*
 * Wraps a Kotlin lambda in the device-list callback interface, so it can be passed wherever that
 * interface is expected.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

/**
 * Represents the JVM callback `(newDevices: Array<HybridCameraDeviceSpec>) -> Unit`.
 * This implements the C++ `std::function<...>` interface.
 */
@DoNotStrip
@Keep
class Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec___java(private val function: (newDevices: Array<HybridCameraDeviceSpec>) -> Unit): Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__ {
  @DoNotStrip
  @Keep
  override fun invoke(newDevices: Array<HybridCameraDeviceSpec>) {
    // Forwards the same array reference straight to the wrapped lambda and returns its Unit
    // result.
    return this.function(newDevices)
  }
}
