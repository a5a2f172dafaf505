/*
 * Lists the stabilization modes that can be requested, from OFF at 0 to LOW_LATENCY at 7, where
 * each Int value matches the entry's declaration position.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class TargetStabilizationMode(@DoNotStrip @Keep val value: Int) {
  OFF(0),
  AUTO(1),
  STANDARD(2),
  CINEMATIC(3),
  CINEMATIC_EXTENDED(4),
  PREVIEW_OPTIMIZED(5),
  CINEMATIC_EXTENDED_ENHANCED(6),
  LOW_LATENCY(7);

  companion object
}
