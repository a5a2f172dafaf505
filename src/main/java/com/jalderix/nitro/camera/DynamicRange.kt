/*
 * Describes a dynamic range as a bit depth, a color space and a color range joined into one value.
 * Native code creates it through fromCpp. Equality and hashing cover all three parts, so two
 * ranges match only when every part matches.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import java.util.Objects

@DoNotStrip
@Keep
data class DynamicRange(
  @DoNotStrip
  @Keep
  val bitDepth: DynamicRangeBitDepth,
  @DoNotStrip
  @Keep
  val colorSpace: ColorSpace,
  @DoNotStrip
  @Keep
  val colorRange: ColorRange
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DynamicRange) return false
    // bitDepth is an enum, so its check comes down to an identity match.
    return Objects.deepEquals(bitDepth, other.bitDepth) &&
      Objects.deepEquals(colorSpace, other.colorSpace) &&
      Objects.deepEquals(colorRange, other.colorRange)
  }

  override fun hashCode(): Int {
    return arrayOf<Any?>(bitDepth, colorSpace, colorRange).contentDeepHashCode()
  }

  companion object {
    // Entry point used by native code to create instances.
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(
      bitDepth: DynamicRangeBitDepth,
      colorSpace: ColorSpace,
      colorRange: ColorRange
    ): DynamicRange {
      return DynamicRange(bitDepth, colorSpace, colorRange)
    }
  }
}
