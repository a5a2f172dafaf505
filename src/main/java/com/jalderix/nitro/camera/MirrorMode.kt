/*
 * Lists the mirroring choices for camera output, each tied to a fixed Int value.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Types of Mirroring for the Camera Output.
 */
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "EnumEntryName", "ClassName", "ConstPropertyName",
  "RedundantVisibilityModifier", "UnnecessaryOptInAnnotation"
)
@DoNotStrip
@Keep
enum class MirrorMode(@field:DoNotStrip @field:Keep val value: Int) {
  ON(0),
  OFF(1),
  AUTO(2);

  /**
   * Empty companion object so extensions can be declared on MirrorMode.Companion.
   */
  companion object
}
