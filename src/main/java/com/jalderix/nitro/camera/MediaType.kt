/*
 * Lists the media types, each tied to a fixed Int value from 0 to 3.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents a Media Type.
 */
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "EnumEntryName", "ClassName", "ConstPropertyName",
  "RedundantVisibilityModifier", "UnnecessaryOptInAnnotation"
)
@DoNotStrip
@Keep
enum class MediaType(@field:DoNotStrip @field:Keep val value: Int) {
  VIDEO(0),
  DEPTH(1),
  METADATA(2),
  OTHER(3);

  /**
   * Empty companion object, present only so extensions can target MediaType.Companion.
   */
  companion object
}
