/*
 * Enumerates depth data quality levels with fixed integer codes: UNKNOWN is 0, LOW 1 and HIGH 2.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
@Suppress("KotlinJniMissingFunction", "unused", "RedundantSuppression")
enum class DepthDataQuality(@GeneratedSpecAnnotation @Keep val value: Int) {
  UNKNOWN(0),
  LOW(1),
  HIGH(2);

  companion object
}
