/*
 * Holds the bit depth, color space and color range that together describe one requested dynamic
 * range, compared and hashed by all three fields.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

// Struct shared with native code; instances are built from C++ through fromCpp.
@Keep
@DoNotStrip
data class TargetDynamicRange
constructor
(
@DoNotStrip
@Keep
val bitDepth: TargetDynamicRangeBitDepth,
@DoNotStrip
@Keep
val colorSpace: TargetColorSpace,
@DoNotStrip
@Keep
val colorRange: TargetColorRange) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TargetDynamicRange) return false
    // The fields are enums, so deepEquals reduces to plain equality, and all three must match.
    return Objects.deepEquals(bitDepth, other.bitDepth) && Objects.deepEquals(colorSpace, other.colorSpace) &&
      Objects.deepEquals(colorRange, other.colorRange)
  }

  override fun hashCode(): Int {
    // Hashes exactly the fields that equals compares, so equal instances always hash alike.
    return arrayOf<Any?>(bitDepth, colorSpace, colorRange).contentDeepHashCode()
  }

  companion object {
    /**
     * Kotlin callers cannot reach this method, but JvmStatic makes it a static method that native
     * code can look up by name.
     */
    @Keep
    @DoNotStrip
    @JvmStatic
    @Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction", "unused", "JniMissingFunction")
    private fun fromCpp(bitDepth: TargetDynamicRangeBitDepth, colorSpace: TargetColorSpace, colorRange: TargetColorRange): TargetDynamicRange = TargetDynamicRange(bitDepth, colorSpace, colorRange)
  }

}
