/*
 * Wraps the path of a taken photo in an immutable value that native code builds through fromCpp.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * A File object representing a taken photo.
 * @param filePath the path of the photo file
 */
@DoNotStrip
@Keep
public data class PhotoFile(
  @DoNotStrip @Keep public val filePath: String
) {
  /**
   * Two instances are equal exactly when their filePath strings are equal, whether or not they are
   * the same object.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoFile) return false
    return Objects.deepEquals(filePath, other.filePath)
  }

  /**
   * Hashes a one-element array holding filePath, so instances that are equal under equals always
   * share a hash.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(filePath).contentDeepHashCode()
  }

  public companion object {
    // Called from native code to create instances.
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(filePath: String): PhotoFile {
      return PhotoFile(filePath)
    }
  }
}
