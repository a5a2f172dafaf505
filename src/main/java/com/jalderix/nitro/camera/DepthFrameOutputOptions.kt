/*
 * Holds five depth frame output settings as one immutable value: a filtering switch, a target
 * Size, physical buffer rotation, dropping frames while busy, and deferred start. Native code
 * builds instances through the static fromCpp factory. The equals and hashCode overrides give
 * value equality, so two option sets can be compared or used as keys.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import java.util.Objects

@DoNotStrip
@Keep
data class DepthFrameOutputOptions(
  @DoNotStrip
  @Keep
  val enableFiltering: Boolean,
  @DoNotStrip
  @Keep
  val targetResolution: Size,
  @DoNotStrip
  @Keep
  val enablePhysicalBufferRotation: Boolean,
  @DoNotStrip
  @Keep
  val dropFramesWhileBusy: Boolean,
  @DoNotStrip
  @Keep
  val allowDeferredStart: Boolean
) {
  /**
   * Compares field by field with Objects.deepEquals, so the Booleans compare by value and
   * targetResolution compares through Size's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DepthFrameOutputOptions) return false
    return Objects.deepEquals(enableFiltering, other.enableFiltering) &&
      Objects.deepEquals(targetResolution, other.targetResolution) &&
      Objects.deepEquals(enablePhysicalBufferRotation, other.enablePhysicalBufferRotation) &&
      Objects.deepEquals(dropFramesWhileBusy, other.dropFramesWhileBusy) &&
      Objects.deepEquals(allowDeferredStart, other.allowDeferredStart)
  }

  /**
   * Hashes the same five fields in the same order that equals checks them, which keeps hashCode in
   * step with equals.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(enableFiltering, targetResolution, enablePhysicalBufferRotation, dropFramesWhileBusy, allowDeferredStart).contentDeepHashCode()
  }

  companion object {
    // Entry point used by native code to create instances.
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(
      enableFiltering: Boolean,
      targetResolution: Size,
      enablePhysicalBufferRotation: Boolean,
      dropFramesWhileBusy: Boolean,
      allowDeferredStart: Boolean
    ): DepthFrameOutputOptions {
      return DepthFrameOutputOptions(enableFiltering, targetResolution, enablePhysicalBufferRotation, dropFramesWhileBusy, allowDeferredStart)
    }
  }
}
