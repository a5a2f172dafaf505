/*
 * Enumerates depth data quality levels with fixed integer codes: UNKNOWN is 0, LOW 1 and HIGH 2.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "unused", "RedundantSuppression")
enum class DepthDataQuality(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0),
  LOW(1),
  HIGH(2);

  companion object
}
