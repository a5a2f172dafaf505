/*
 * Lists exposure modes numbered 0 to 3, from LOCKED through CUSTOM, with each value matching the
 * constant's ordinal.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class ExposureMode(
  @DoNotStrip
  @Keep
  val value: Int
) {
  LOCKED(0),
  AUTO_EXPOSURE(1),
  CONTINUOUS_AUTO_EXPOSURE(2),
  CUSTOM(3);

  companion object {
  }
}
