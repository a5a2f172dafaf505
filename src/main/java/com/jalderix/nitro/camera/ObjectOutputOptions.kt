/*
 * Holds the array of ScannedObjectType values to detect. equals and hashCode are overridden so two
 * options compare by array contents. fromCpp builds an instance from an array passed from native
 * code.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import java.util.Objects
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Configures which Object types will be detected.
 */
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "EnumEntryName",
  "ClassName", "JavaDefaultMethodsNotOverriddenByDelegation", "PrivatePropertyName",
  "ConstPropertyName", "MayBeConstant", "RedundantVisibilityModifier", "UnnecessaryOptInAnnotation"
)
@DoNotStrip
@Keep
data class ObjectOutputOptions(@field:DoNotStrip @field:Keep val enabledObjectTypes: Array<ScannedObjectType>) {
  // Compares the array by content, not by reference
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ObjectOutputOptions) return false
    // Elements are compared in order. Arrays holding the same types in the same order are equal,
    // the same types in a different order are not, and two empty arrays are equal.
    return Objects.deepEquals(this.enabledObjectTypes, other.enabledObjectTypes)
  }

  override fun hashCode(): Int {
    // Nesting the array lets contentDeepHashCode hash its elements, so options that are equal
    // under equals give equal hashes. Array's own hashCode is identity-based.
    return arrayOf<Any?>(enabledObjectTypes).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(enabledObjectTypes: Array<ScannedObjectType>): ObjectOutputOptions {
      return ObjectOutputOptions(enabledObjectTypes)
    }
  }
}
