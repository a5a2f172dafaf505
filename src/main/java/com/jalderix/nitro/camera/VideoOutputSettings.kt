/*
 * Wraps an optional video codec as a value object that native code builds through the companion
 * factory, with equality and hashing both based on that one field.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@Keep
@DoNotStrip
data class VideoOutputSettings(
  @DoNotStrip
  @Keep
  val codec: VideoCodec?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoOutputSettings) return false
    return Objects.deepEquals(codec, other.codec)
  }

  /**
   * For a null codec the one-element array hashes to 31 * 1 + 0 = 31.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(codec).contentDeepHashCode()
  }

  companion object {
    // Invoked from native code to construct the instance.
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      codec: VideoCodec?
    ): VideoOutputSettings {
      return VideoOutputSettings(
      codec
      )
    }
  }
}
