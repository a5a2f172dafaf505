/*
 * Lists the two sources an orientation can be taken from, each holding a fixed integer in value
 * that identifies it to native code.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The source an Orientation is taken from.
 *
 * - [INTERFACE]: The interface orientation.
 * - [DEVICE]: The physical device orientation.
 */
@DoNotStrip
@Keep
@Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
public enum class OrientationSource(
  @DoNotStrip @Keep public val value: Int
) {
  /**
   * Values start at 0 and follow declaration order, so value matches ordinal for both entries.
   */
  INTERFACE(0),
  DEVICE(1);

  public companion object
}
