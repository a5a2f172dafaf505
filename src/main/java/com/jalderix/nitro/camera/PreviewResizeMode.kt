/*
 * Lists the two ways a Preview can be scaled into its view, each with a fixed integer value that
 * native code uses to identify it.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Controls how a Preview gets scaled into its view.
 * - [COVER]: Fills the whole view, possibly cropping part of the Preview.
 * - [CONTAIN]: Fits the whole Preview inside the view.
 */
@DoNotStrip
@Keep
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
public enum class PreviewResizeMode(
  @DoNotStrip @Keep public val value: Int
) {
  /**
   * Value 0 is assigned to COVER and 1 to CONTAIN, matching declaration order.
   */
  COVER(0),
  CONTAIN(1);

  public companion object
}
