/*
 * The settings a camera controller is configured with; a null field leaves that setting as it is.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Data-class equality compares all five nullable fields, nulls included.
 */
@DoNotStrip
@Keep
data class CameraControllerConfiguration(
  @DoNotStrip @Keep val zoom: Double?,
  @DoNotStrip @Keep val exposureBias: Double?,
  @DoNotStrip @Keep val enableLowLightBoost: Boolean?,
  @DoNotStrip @Keep val enableSmoothAutoFocus: Boolean?,
  @DoNotStrip @Keep val enableDistortionCorrection: Boolean?
) {
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(zoom: Double?, exposureBias: Double?, enableLowLightBoost: Boolean?, enableSmoothAutoFocus: Boolean?, enableDistortionCorrection: Boolean?): CameraControllerConfiguration {
      return CameraControllerConfiguration(zoom, exposureBias, enableLowLightBoost, enableSmoothAutoFocus, enableDistortionCorrection)
    }
  }
}
