/*
 * Wraps a single frame-rate number as a constraint value that native code builds through fromCpp.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import java.util.Objects

@DoNotStrip
@Keep
data class FPSConstraint(
  @DoNotStrip
  @Keep
  val fps: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FPSConstraint) return false
    // deepEquals boxes both Doubles and uses Double.equals, so NaN matches NaN while 0.0 and -0.0
    // differ. The hashCode below keeps the same rule.
    return Objects.deepEquals(fps, other.fps)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(fps).contentDeepHashCode()
  }

  companion object {
    // Entry point used by native code to create instances.
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(fps: Double): FPSConstraint {
      return FPSConstraint(fps)
    }
  }
}
