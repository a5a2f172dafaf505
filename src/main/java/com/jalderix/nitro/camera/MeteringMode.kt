/*
 * Lists the metering modes AE, AF and AWB, each with a fixed Int value kept by @Keep.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "EnumEntryName", "ClassName", "ConstPropertyName",
  "RedundantVisibilityModifier", "UnnecessaryOptInAnnotation"
)
@DoNotStrip
@Keep
enum class MeteringMode(@field:DoNotStrip @field:Keep val value: Int) {
  AE(0),
  AF(1),
  AWB(2);

  companion object
}
