/*
 * Collects the settings for photo capture into one immutable value that native code builds through
 * fromCpp and that compares field by field.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

/**
 * All fields are read-only; only previewImageTargetSize may be null.
 */
@DoNotStrip
@Keep
@Suppress("RedundantVisibilityModifier")
public data class PhotoOutputOptions(
  @DoNotStrip @Keep public val targetResolution: Size,
  @DoNotStrip @Keep public val containerFormat: TargetPhotoContainerFormat,
  /**
   * The desired image compression quality.
   */
  @DoNotStrip @Keep public val quality: Double,
  /**
   * The desired latency vs quality balance.
   */
  @DoNotStrip @Keep public val qualityPrioritization: QualityPrioritization,
  @DoNotStrip @Keep public val previewImageTargetSize: Size?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoOutputOptions) return false
    // Every field must match for equality; quality goes through Double.equals, so NaN equals NaN
    // while 0.0 and -0.0 count as different, and two null previewImageTargetSize values match each
    // other.
    return Objects.deepEquals(targetResolution, other.targetResolution) &&
      Objects.deepEquals(containerFormat, other.containerFormat) &&
      Objects.deepEquals(quality, other.quality) &&
      Objects.deepEquals(qualityPrioritization, other.qualityPrioritization) &&
      Objects.deepEquals(previewImageTargetSize, other.previewImageTargetSize)
  }

  override fun hashCode(): Int {
    // Combines all five fields in declaration order into one array hash, so it changes whenever
    // any field changes; a null previewImageTargetSize adds 0 to the hash.
    return arrayOf<Any?>(
      targetResolution,
      containerFormat,
      quality,
      qualityPrioritization,
      previewImageTargetSize
    ).contentDeepHashCode()
  }

  public companion object {
    // Called from native code to create instances.
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(
      targetResolution: Size,
      containerFormat: TargetPhotoContainerFormat,
      quality: Double,
      qualityPrioritization: QualityPrioritization,
      previewImageTargetSize: Size?
    ): PhotoOutputOptions {
      // Arguments pass straight through in the constructor's parameter order, so both signatures
      // must stay in step if fields are added or reordered.
      return PhotoOutputOptions(targetResolution, containerFormat, quality, qualityPrioritization, previewImageTargetSize)
    }
  }
}
