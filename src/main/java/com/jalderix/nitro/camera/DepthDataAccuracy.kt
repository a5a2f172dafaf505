/*
 * Enumerates depth data accuracy levels with fixed integer codes: UNKNOWN is 0, RELATIVE 1 and
 * ABSOLUTE 2.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "unused", "RedundantSuppression")
enum class DepthDataAccuracy(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0),
  RELATIVE(1),
  ABSOLUTE(2);

  companion object
}
