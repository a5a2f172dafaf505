/*
 * Holds the settings for a video output: a required target resolution plus an optional audio flag,
 * persistent-recorder flag, higher-resolution-codecs flag, target bit rate and file type, each of
 * which may be null. Native code builds instances through the companion factory. Equality and
 * hashing both run over the same six fields, so equal objects always share a hash.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@Keep
@DoNotStrip
data class VideoOutputOptions(
  @DoNotStrip
  @Keep
  val targetResolution: Size,
  @DoNotStrip
  @Keep
  val enableAudio: Boolean?,
  @DoNotStrip
  @Keep
  val enablePersistentRecorder: Boolean?,
  @DoNotStrip
  @Keep
  val enableHigherResolutionCodecs: Boolean?,
  @DoNotStrip
  @Keep
  val targetBitRate: Double?,
  @DoNotStrip
  @Keep
  val fileType: RecorderFileType?
) {
  /**
   * Compares each field with Objects.deepEquals. For the boxed Double targetBitRate this follows
   * Double.equals, so NaN equals NaN while 0.0 and -0.0 are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoOutputOptions) return false
    return Objects.deepEquals(targetResolution, other.targetResolution) &&
      Objects.deepEquals(enableAudio, other.enableAudio) &&
      Objects.deepEquals(enablePersistentRecorder, other.enablePersistentRecorder) &&
      Objects.deepEquals(enableHigherResolutionCodecs, other.enableHigherResolutionCodecs) &&
      Objects.deepEquals(targetBitRate, other.targetBitRate) &&
      Objects.deepEquals(fileType, other.fileType)
  }

  /**
   * Packs the fields into an array in declaration order and hashes its contents, with a null field
   * contributing 0.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(
      targetResolution,
      enableAudio,
      enablePersistentRecorder,
      enableHigherResolutionCodecs,
      targetBitRate,
      fileType
    ).contentDeepHashCode()
  }

  companion object {
    // Invoked from native code to construct the instance.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      targetResolution: Size,
      enableAudio: Boolean?,
      enablePersistentRecorder: Boolean?,
      enableHigherResolutionCodecs: Boolean?,
      targetBitRate: Double?,
      fileType: RecorderFileType?
    ): VideoOutputOptions {
      return VideoOutputOptions(
      targetResolution,
      enableAudio,
      enablePersistentRecorder,
      enableHigherResolutionCodecs,
      targetBitRate,
      fileType
      )
    }
  }
}
