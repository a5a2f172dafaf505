/*
 * Holds the seven settings of a frame output as an immutable value: a target resolution, a pixel
 * format and five on/off switches. Equality and hashing are written out field by field and must
 * cover the same fields, so equal options always hash alike. A private static factory, fromCpp,
 * builds an instance from the same seven values in constructor order.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@DoNotStrip
@Keep
data class FrameOutputOptions(
    @DoNotStrip
    @Keep
    val targetResolution: Size,
    @DoNotStrip
    @Keep
    val enablePreviewSizedOutputBuffers: Boolean,
    @DoNotStrip
    @Keep
    val allowDeferredStart: Boolean,
    @DoNotStrip
    @Keep
    val pixelFormat: TargetVideoPixelFormat,
    @DoNotStrip
    @Keep
    val enablePhysicalBufferRotation: Boolean,
    @DoNotStrip
    @Keep
    val enableCameraMatrixDelivery: Boolean,
    @DoNotStrip
    @Keep
    val dropFramesWhileBusy: Boolean
) {
  /**
   * Compares every field with Objects.deepEquals, so two options are equal only when all seven
   * values match; the identity check returns early when both sides are the same object.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FrameOutputOptions) return false
    return Objects.deepEquals(this.targetResolution, other.targetResolution) &&
      Objects.deepEquals(this.enablePreviewSizedOutputBuffers, other.enablePreviewSizedOutputBuffers) &&
      Objects.deepEquals(this.allowDeferredStart, other.allowDeferredStart) &&
      Objects.deepEquals(this.pixelFormat, other.pixelFormat) &&
      Objects.deepEquals(this.enablePhysicalBufferRotation, other.enablePhysicalBufferRotation) &&
      Objects.deepEquals(this.enableCameraMatrixDelivery, other.enableCameraMatrixDelivery) &&
      Objects.deepEquals(this.dropFramesWhileBusy, other.dropFramesWhileBusy)
  }

  /**
   * Packs the seven fields into an array and hashes its contents deeply; a field added to equals
   * must be added here too, or equal objects could hash differently.
   */
  override fun hashCode(): Int {
    return arrayOf<Any?>(
      targetResolution,
      enablePreviewSizedOutputBuffers,
      allowDeferredStart,
      pixelFormat,
      enablePhysicalBufferRotation,
      enableCameraMatrixDelivery,
      dropFramesWhileBusy
    ).contentDeepHashCode()
  }

  companion object {
    /**
     * Passes its arguments straight to the constructor in the same order, so a change to the
     * constructor's parameter order must be matched here.
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(
      targetResolution: Size,
      enablePreviewSizedOutputBuffers: Boolean,
      allowDeferredStart: Boolean,
      pixelFormat: TargetVideoPixelFormat,
      enablePhysicalBufferRotation: Boolean,
      enableCameraMatrixDelivery: Boolean,
      dropFramesWhileBusy: Boolean
    ): FrameOutputOptions {
      return FrameOutputOptions(
        targetResolution,
        enablePreviewSizedOutputBuffers,
        allowDeferredStart,
        pixelFormat,
        enablePhysicalBufferRotation,
        enableCameraMatrixDelivery,
        dropFramesWhileBusy
      )
    }
  }
}
