/*
 * Callback type receiving an array of HybridCameraDeviceSpec objects as newDevices; as a fun
 * interface over the function type, it can be implemented by a lambda.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the callback `(Array<HybridCameraDeviceSpec>) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
fun interface Func_void_std__vector_std__shared_ptr_HybridCameraDeviceSpec__: (Array<HybridCameraDeviceSpec>) -> Unit {
  @Keep
  @DoNotStrip
  override operator fun invoke(newDevices: Array<HybridCameraDeviceSpec>): Unit
}
