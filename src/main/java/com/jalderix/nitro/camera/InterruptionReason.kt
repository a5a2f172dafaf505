/*
 * Lists the reasons a camera session can be interrupted. Each case carries a fixed Int value, and
 * @Keep keeps that field through code shrinking.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * The reason why the Camera Session was interrupted.
 */
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "EnumEntryName", "ClassName", "ConstPropertyName",
  "RedundantVisibilityModifier", "UnnecessaryOptInAnnotation"
)
@DoNotStrip
@Keep
enum class InterruptionReason(@field:DoNotStrip @field:Keep val value: Int) {
  UNKNOWN(0),
  VIDEO_DEVICE_NOT_AVAILABLE_IN_BACKGROUND(1),
  AUDIO_DEVICE_IN_USE_BY_ANOTHER_CLIENT(2),
  VIDEO_DEVICE_IN_USE_BY_ANOTHER_CLIENT(3),
  VIDEO_DEVICE_NOT_AVAILABLE_WITH_MULTIPLE_FOREGROUND_APPS(4),
  VIDEO_DEVICE_NOT_AVAILABLE_DUE_TO_SYSTEM_PRESSURE(5),
  SENSITIVE_CONTENT_MITIGATION_ACTIVATED(6);

  /**
   * Empty companion object, present so extension functions can be declared on
   * InterruptionReason.Companion.
   */
  companion object
}
