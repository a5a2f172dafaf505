/*
 * Callback type receiving a HybridCameraSessionConfigSpec; as a fun interface over the function
 * type, it can be built from a lambda and passed where that function type is expected.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the callback `(HybridCameraSessionConfigSpec) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
fun interface Func_void_std__shared_ptr_HybridCameraSessionConfigSpec_: (HybridCameraSessionConfigSpec) -> Unit {
  @Keep
  @DoNotStrip
  override operator fun invoke(config: HybridCameraSessionConfigSpec): Unit
}
