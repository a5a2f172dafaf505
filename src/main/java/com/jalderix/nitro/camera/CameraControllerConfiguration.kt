/*
 * The settings a camera controller is configured with; a null field leaves that setting as it is.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
data class CameraControllerConfiguration(
  @GeneratedSpecAnnotation @Keep val zoom: Double?,
  @GeneratedSpecAnnotation @Keep val exposureBias: Double?,
  @GeneratedSpecAnnotation @Keep val enableLowLightBoost: Boolean?,
  @GeneratedSpecAnnotation @Keep val enableSmoothAutoFocus: Boolean?,
  @GeneratedSpecAnnotation @Keep val enableDistortionCorrection: Boolean?
) {
  companion object {
    @JvmStatic
    @GeneratedSpecAnnotation
    @Keep
    private fun fromCpp(zoom: Double?, exposureBias: Double?, enableLowLightBoost: Boolean?, enableSmoothAutoFocus: Boolean?, enableDistortionCorrection: Boolean?): CameraControllerConfiguration {
      return CameraControllerConfiguration(zoom, exposureBias, enableLowLightBoost, enableSmoothAutoFocus, enableDistortionCorrection)
    }
  }
}
