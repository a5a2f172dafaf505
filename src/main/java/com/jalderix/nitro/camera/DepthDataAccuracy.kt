/*
 * Enumerates depth data accuracy levels with fixed integer codes: UNKNOWN is 0, RELATIVE 1 and
 * ABSOLUTE 2.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
@Suppress("KotlinJniMissingFunction", "unused", "RedundantSuppression")
enum class DepthDataAccuracy(@GeneratedSpecAnnotation @Keep val value: Int) {
  UNKNOWN(0),
  RELATIVE(1),
  ABSOLUTE(2);

  companion object
}
