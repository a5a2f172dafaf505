/*
 * Holds a single flag asking for photo HDR, built by native code through fromCpp and compared by
 * value.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Specifies a constraint to enable photo HDR.
 */
@DoNotStrip
@Keep
@Suppress("RedundantVisibilityModifier")
public data class PhotoHDRConstraint(
  @DoNotStrip @Keep public val photoHDR: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoHDRConstraint) return false
    // Objects.deepEquals on the boxed Booleans reduces to a plain value check, so any two
    // constraints with the same flag are equal.
    return Objects.deepEquals(photoHDR, other.photoHDR)
  }

  override fun hashCode(): Int {
    // Wrapping the flag in a one-element array keeps the hash consistent with equals: true and
    // false each always hash the same.
    return arrayOf<Any?>(photoHDR).contentDeepHashCode()
  }

  public companion object {
    // Called from native code to create instances.
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(photoHDR: Boolean): PhotoHDRConstraint {
      return PhotoHDRConstraint(photoHDR)
    }
  }
}
