/*
 * Lists the two ways a Preview can be rendered, each with a fixed integer value: 0 for PERFORMANCE
 * and 1 for COMPATIBLE.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Controls the implementation used to render a Preview.
 */
@DoNotStrip
@Keep
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
public enum class PreviewImplementationMode(
  @DoNotStrip @Keep public val value: Int
) {
  PERFORMANCE(0),
  COMPATIBLE(1);

  public companion object
}
