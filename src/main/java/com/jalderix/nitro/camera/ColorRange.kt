/*
 * Enumerates color ranges, each carrying a fixed integer code independent of declaration order.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
@Suppress("KotlinJniMissingFunction", "unused", "RedundantSuppression")
enum class ColorRange(@GeneratedSpecAnnotation @Keep val value: Int) {
  UNKNOWN(0),
  VIDEO(1),
  FULL(2);

  companion object
}
