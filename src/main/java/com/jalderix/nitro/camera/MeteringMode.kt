/*
 * Lists the metering modes AE, AF and AWB, each with a fixed Int value kept by @Keep.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import annotations.GeneratedSpecAnnotation

@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "EnumEntryName", "ClassName", "ConstPropertyName",
  "RedundantVisibilityModifier", "UnnecessaryOptInAnnotation"
)
@GeneratedSpecAnnotation
@Keep
enum class MeteringMode(@field:GeneratedSpecAnnotation @field:Keep val value: Int) {
  AE(0),
  AF(1),
  AWB(2);

  companion object
}
