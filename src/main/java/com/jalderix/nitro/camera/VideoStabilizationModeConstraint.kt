/*
 * Carries one required stabilization mode as a constraint value that native code builds through
 * the companion factory. Two constraints are equal, and hash alike, exactly when their modes are
 * equal.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@Keep
@DoNotStrip
data class VideoStabilizationModeConstraint(
  @DoNotStrip
  @Keep
  val videoStabilizationMode: TargetStabilizationMode
) {
  /**
   * The field is not an array, so Objects.deepEquals falls through to the mode's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoStabilizationModeConstraint) return false
    return Objects.deepEquals(videoStabilizationMode, other.videoStabilizationMode)
  }

  /**
   * The hash is 31 plus the mode's hash, which keeps it consistent with equals.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(videoStabilizationMode).contentDeepHashCode()
  }

  companion object {
    // Invoked from native code to construct the instance.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      videoStabilizationMode: TargetStabilizationMode
    ): VideoStabilizationModeConstraint {
      return VideoStabilizationModeConstraint(
      videoStabilizationMode
      )
    }
  }
}
