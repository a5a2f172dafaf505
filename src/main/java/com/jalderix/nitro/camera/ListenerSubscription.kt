/*
 * Wraps the removal callback of a registered listener as a single Func_void value. Kotlin callers
 * can pass a plain lambda, which the secondary constructor wraps in Func_void_java. fromCpp builds
 * a subscription directly from an existing wrapper.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import java.util.Objects
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents a Listener Subscription. Call `remove()` to remove the listener.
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
data class ListenerSubscription(@field:DoNotStrip @field:Keep val remove: Func_void) {
  /**
   * Lets Kotlin code hand over a () -> Unit. It is wrapped once here, so the stored field is
   * always a Func_void.
   */
  constructor(remove: () -> Unit) : this(Func_void_java(remove))

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListenerSubscription) return false
    // For a non-array argument, Objects.deepEquals falls back to equals, so equality depends
    // entirely on Func_void's own equals.
    return Objects.deepEquals(this.remove, other.remove)
  }

  override fun hashCode(): Int {
    // With one non-array element this works out to 31 + remove.hashCode(), which stays consistent
    // with equals.
    return arrayOf<Any?>(remove).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(remove: Func_void): ListenerSubscription {
      return ListenerSubscription(remove)
    }
  }
}
