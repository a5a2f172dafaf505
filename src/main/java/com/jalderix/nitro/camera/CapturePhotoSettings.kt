/*
 * Holds the options for one photo capture as a value object of eight nullable fields, with
 * value-based equals and hashCode and a static factory. Every field may be null, and equals and
 * hashCode treat null as a value of its own. So two settings that hold the same values, with nulls
 * in the same places, are equal. The companion's fromCpp builds an instance from positional
 * arguments in declaration order, so its parameter order must match the constructor's.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@Keep
@DoNotStrip
@Suppress(
  "KotlinJniMissingFunction", "PropertyName", "RedundantVisibilityModifier", "UNCHECKED_CAST", "ConvertSecondaryConstructorToPrimary", "RedundantSuppression", "FunctionName", "RedundantUnitReturnType", "PrivatePropertyName", "UNUSED_VARIABLE", "UnnecessaryVariable", "SimpleRedundantLet", "LocalVariableName", "RemoveRedundantBackticks", "LiftReturnOrAssignment", "KotlinJniMissingFunction", "RedundantSuppression"
)
data class CapturePhotoSettings(
  @DoNotStrip
  @Keep
  val flashMode: FlashMode?,
  @DoNotStrip
  @Keep
  val enableShutterSound: Boolean?,
  @DoNotStrip
  @Keep
  val enableDepthData: Boolean?,
  @DoNotStrip
  @Keep
  val enableRedEyeReduction: Boolean?,
  @DoNotStrip
  @Keep
  val enableCameraCalibrationDataDelivery: Boolean?,
  @DoNotStrip
  @Keep
  val enableDistortionCorrection: Boolean?,
  @DoNotStrip
  @Keep
  val enableVirtualDeviceFusion: Boolean?,
  @DoNotStrip
  @Keep
  val location: HybridLocationSpec?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CapturePhotoSettings) return false
    // Compares field by field with Objects.deepEquals, which is true when both sides are null and
    // otherwise defers to equals. So location is compared by whatever equality HybridLocationSpec
    // defines.
    return Objects.deepEquals(this.flashMode, other.flashMode) &&
      Objects.deepEquals(this.enableShutterSound, other.enableShutterSound) &&
      Objects.deepEquals(this.enableDepthData, other.enableDepthData) &&
      Objects.deepEquals(this.enableRedEyeReduction, other.enableRedEyeReduction) &&
      Objects.deepEquals(this.enableCameraCalibrationDataDelivery, other.enableCameraCalibrationDataDelivery) &&
      Objects.deepEquals(this.enableDistortionCorrection, other.enableDistortionCorrection) &&
      Objects.deepEquals(this.enableVirtualDeviceFusion, other.enableVirtualDeviceFusion) &&
      Objects.deepEquals(this.location, other.location)
  }

  override fun hashCode(): Int {
    // Hashes the same eight fields that equals compares, in a fixed order, so equal settings
    // always get equal hashes; a new field must be added both here and in equals.
    return arrayOf<Any?>(flashMode, enableShutterSound, enableDepthData, enableRedEyeReduction, enableCameraCalibrationDataDelivery, enableDistortionCorrection, enableVirtualDeviceFusion, location).contentDeepHashCode()
  }

  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(flashMode: FlashMode?, enableShutterSound: Boolean?, enableDepthData: Boolean?, enableRedEyeReduction: Boolean?, enableCameraCalibrationDataDelivery: Boolean?, enableDistortionCorrection: Boolean?, enableVirtualDeviceFusion: Boolean?, location: HybridLocationSpec?): CapturePhotoSettings {
      return CapturePhotoSettings(flashMode, enableShutterSound, enableDepthData, enableRedEyeReduction, enableCameraCalibrationDataDelivery, enableDistortionCorrection, enableVirtualDeviceFusion, location)
    }
  }
}
