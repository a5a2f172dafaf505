/*
 * Lists depth pixel layouts, each with a fixed integer value equal to its ordinal, with UNKNOWN at
 * 0.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class DepthPixelFormat(
  @DoNotStrip
  @Keep
  val value: Int
) {
  UNKNOWN(0),
  DEPTH_16_BIT(1),
  DEPTH_32_BIT(2),
  DEPTH_POINT_CLOUD_32_BIT(3),
  DISPARITY_16_BIT(4),
  DISPARITY_32_BIT(5);

  companion object {
  }
}
