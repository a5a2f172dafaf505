/*
 * One output of a session connection with how it is mirrored; native code builds it through
 * fromCpp.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
data class CameraOutputConfiguration(
  @GeneratedSpecAnnotation @Keep val output: HybridCameraOutputSpec,
  @GeneratedSpecAnnotation @Keep val mirrorMode: MirrorMode
) {
  companion object {
    @JvmStatic
    @GeneratedSpecAnnotation
    @Keep
    private fun fromCpp(output: HybridCameraOutputSpec, mirrorMode: MirrorMode): CameraOutputConfiguration {
      return CameraOutputConfiguration(output, mirrorMode)
    }
  }
}
