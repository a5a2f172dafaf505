/*
 * Pairs a raw native address, held as an opaque Long, with the Func_void that frees it; nothing
 * here reads through that address. The private lambda constructor wraps Kotlin code in
 * Func_void_java. fromCpp builds a buffer from an existing native wrapper.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import java.util.Objects
import com.facebook.proguard.annotations.DoNotStrip

/**
 * A native Buffer at [pointer], freed by calling [release].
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
data class NativeBuffer(@field:DoNotStrip @field:Keep val pointer: Long, @field:DoNotStrip @field:Keep val release: Func_void) {
  /**
   * Private, so only code inside this class can pass a plain lambda. The lambda is wrapped so that
   * release is always a Func_void.
   */
  private constructor(pointer: Long, release: () -> Unit) : this(pointer, Func_void_java(release))

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NativeBuffer) return false
    // The Long is boxed, so deepEquals compares values. Two buffers at the same address but with
    // different release wrappers are therefore not equal.
    return Objects.deepEquals(this.pointer, other.pointer) && Objects.deepEquals(this.release, other.release)
  }

  override fun hashCode(): Int {
    // Hashes pointer and then release in order, which matches the two fields that equals compares.
    return arrayOf<Any?>(pointer, release).contentDeepHashCode()
  }

  companion object {
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(pointer: Long, release: Func_void): NativeBuffer {
      return NativeBuffer(pointer, release)
    }
  }
}
