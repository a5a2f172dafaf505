/*
 * Lists dynamic range bit depths, with UNKNOWN placed last at value 2 rather than at 0.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class DynamicRangeBitDepth(
  @DoNotStrip
  @Keep
  val value: Int
) {
  SDR_8_BIT(0),
  HDR_10_BIT(1),
  UNKNOWN(2);

  companion object {
  }
}
