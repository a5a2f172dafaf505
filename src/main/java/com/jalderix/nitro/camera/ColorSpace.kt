/*
 * Enumerates color spaces with fixed integer codes 0 to 6; the empty companion object lets
 * extension functions attach to ColorSpace.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "unused", "RedundantSuppression")
enum class ColorSpace(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0),
  SRGB(1),
  DOLBY_VISION(2),
  P3_D65(3),
  HLG_BT2020(4),
  APPLE_LOG(5),
  APPLE_LOG_2(6);

  companion object
}
