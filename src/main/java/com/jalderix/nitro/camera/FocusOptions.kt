/*
 * Collects optional focus settings: responsiveness, scene adaptiveness, metering modes and a
 * Variant_NullType_Double auto-reset setting. Any field may be null, and native code builds
 * instances through fromCpp.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import java.util.Objects

@DoNotStrip
@Keep
data class FocusOptions(
  @DoNotStrip
  @Keep
  val responsiveness: FocusResponsiveness?,
  @DoNotStrip
  @Keep
  val adaptiveness: SceneAdaptiveness?,
  @DoNotStrip
  @Keep
  val modes: Array<MeteringMode>?,
  @DoNotStrip
  @Keep
  val autoResetAfter: Variant_NullType_Double?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FocusOptions) return false
    // modes is an array, and deepEquals compares arrays by content. Two options whose mode lists
    // hold equal entries therefore match even when the arrays are different objects, whereas a
    // data class's default equals would compare the arrays by reference.
    return Objects.deepEquals(responsiveness, other.responsiveness) &&
      Objects.deepEquals(adaptiveness, other.adaptiveness) &&
      Objects.deepEquals(modes, other.modes) &&
      Objects.deepEquals(autoResetAfter, other.autoResetAfter)
  }

  override fun hashCode(): Int {
    // contentDeepHashCode hashes the modes array by content to agree with equals, and any null
    // field hashes as 0.
    return arrayOf<Any?>(responsiveness, adaptiveness, modes, autoResetAfter).contentDeepHashCode()
  }

  companion object {
    // Entry point used by native code to create instances.
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(
      responsiveness: FocusResponsiveness?,
      adaptiveness: SceneAdaptiveness?,
      modes: Array<MeteringMode>?,
      autoResetAfter: Variant_NullType_Double?
    ): FocusOptions {
      return FocusOptions(responsiveness, adaptiveness, modes, autoResetAfter)
    }
  }
}
