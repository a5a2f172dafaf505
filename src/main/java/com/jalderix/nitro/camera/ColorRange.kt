/*
 * Enumerates color ranges, each carrying a fixed integer code independent of declaration order.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
@Suppress("KotlinJniMissingFunction", "unused", "RedundantSuppression")
enum class ColorRange(@DoNotStrip @Keep val value: Int) {
  UNKNOWN(0),
  VIDEO(1),
  FULL(2);

  companion object
}
