/*
 * Wraps a single TargetDynamicRange as a constraint on video output, and is equal to another
 * constraint only when the wrapped ranges are equal.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

// Struct shared with native code; instances are built from C++ through fromCpp.
@Keep
@DoNotStrip
data class VideoDynamicRangeConstraint
constructor
(
@DoNotStrip
@Keep
val videoDynamicRange: TargetDynamicRange) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoDynamicRangeConstraint) return false
    // deepEquals calls TargetDynamicRange.equals, which compares bit depth, color space and color
    // range.
    return Objects.deepEquals(videoDynamicRange, other.videoDynamicRange)
  }

  override fun hashCode(): Int {
    // Hashing a one-element array gives 31 plus the range's own hash, which keeps the hash
    // consistent with equals.
    return arrayOf<Any?>(videoDynamicRange).contentDeepHashCode()
  }

  companion object {
    @Keep
    @DoNotStrip
    @JvmStatic
    @Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "JniMissingFunction")
    private fun fromCpp(videoDynamicRange: TargetDynamicRange): VideoDynamicRangeConstraint = VideoDynamicRangeConstraint(videoDynamicRange)
  }

}
