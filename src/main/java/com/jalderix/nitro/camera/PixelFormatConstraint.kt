/*
 * Wraps a single PixelFormat as a constraint value, built by native code through fromCpp and
 * compared by the format alone.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * Specifies a constraint for the Pixel Format.
 */
@DoNotStrip
@Keep
@Suppress("RedundantVisibilityModifier")
public data class PixelFormatConstraint(
  @DoNotStrip @Keep public val pixelFormat: PixelFormat
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PixelFormatConstraint) return false
    // Enum constants are singletons, so this check amounts to an identity comparison of the two
    // formats.
    return Objects.deepEquals(pixelFormat, other.pixelFormat)
  }

  override fun hashCode(): Int {
    // The hash comes from the enum constant's own hashCode inside a one-element array, so equal
    // constraints always share a hash.
    return arrayOf<Any?>(pixelFormat).contentDeepHashCode()
  }

  public companion object {
    // Called from native code to create instances.
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(pixelFormat: PixelFormat): PixelFormatConstraint {
      return PixelFormatConstraint(pixelFormat)
    }
  }
}
