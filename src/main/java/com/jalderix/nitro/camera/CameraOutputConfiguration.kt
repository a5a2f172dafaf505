/*
 * One output of a session connection with how it is mirrored; native code builds it through
 * fromCpp.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
data class CameraOutputConfiguration(
  @DoNotStrip @Keep val output: HybridCameraOutputSpec,
  @DoNotStrip @Keep val mirrorMode: MirrorMode
) {
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(output: HybridCameraOutputSpec, mirrorMode: MirrorMode): CameraOutputConfiguration {
      return CameraOutputConfiguration(output, mirrorMode)
    }
  }
}
