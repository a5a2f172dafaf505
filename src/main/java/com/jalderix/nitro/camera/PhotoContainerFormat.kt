/*
 * Lists the container formats a taken photo may have, each with a fixed integer value used to
 * identify it to native code.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * All supported photo file formats which a taken photo may have
 */
@DoNotStrip
@Keep
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
public enum class PhotoContainerFormat(
  @DoNotStrip @Keep public val value: Int
) {
  /**
   * Value 0 is the catch-all entry for a format outside the listed ones.
   */
  UNKNOWN(0),
  JPEG(1),
  HEIC(2),
  DNG(3),
  TIFF(4),
  DCM(5);

  public companion object
}
