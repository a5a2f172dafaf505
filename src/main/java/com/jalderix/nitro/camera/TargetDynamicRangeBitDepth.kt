/*
 * Lists the bit depths a dynamic range can target, each with a fixed Int value.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class TargetDynamicRangeBitDepth(@DoNotStrip @Keep val value: Int) {
  SDR_8_BIT(0),
  HDR_10_BIT(1);

  companion object
}
