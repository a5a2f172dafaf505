/*
 * Lists the kinds of camera output stream, from video and photo to depth variants, each holding a
 * fixed integer value numbered 0 to 4.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The Type of a `CameraOutput`.
 */
@DoNotStrip
@Keep
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
public enum class OutputStreamType(
  @DoNotStrip @Keep public val value: Int
) {
  VIDEO(0),
  PHOTO(1),
  STREAM(2),
  DEPTH_PHOTO(3),
  DEPTH_STREAM(4);

  public companion object
}
