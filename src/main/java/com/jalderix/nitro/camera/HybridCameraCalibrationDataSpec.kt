/*
 * Declares the read-only calibration values that a camera object must expose: extrinsic and
 * intrinsic matrices as flat DoubleArrays, the reference Size for the intrinsic matrix, the lens
 * distortion center and the pixel size. Subclasses supply every value, and createCxxPart pairs
 * each instance with a CxxPart whose initHybrid is native.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import dalvik.annotation.optimization.FastNative

import androidx.annotation.Keep

import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject

/**
 * Represents an instance of `CameraCalibrationData`.
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitReturnType", "unused"
)
abstract class HybridCameraCalibrationDataSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraCalibrationDataSpec"
  }
  
  /**
   * Overrides the HybridObject hook with this spec's own CxxPart, so the native initHybrid
   * declared below is the one that gets bound.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }
  
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val cameraExtrinsicsMatrix: DoubleArray
  @get:DoNotStrip
  @get:Keep
  abstract val cameraIntrinsicMatrix: DoubleArray
  @get:DoNotStrip
  @get:Keep
  abstract val intrinsicMatrixReferenceDimensions: Size
  @get:DoNotStrip
  @get:Keep
  abstract val lensDistortionCenter: Point
  @get:DoNotStrip
  @get:Keep
  abstract val pixelSize: Double
  
  /**
   * Returns fixed text; it never includes the property values.
   */
  override fun toString(): String {
    return "[HybridObject CameraCalibrationData]"
  }
  
  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridCameraCalibrationDataSpec): HybridObject.CxxPart(javaPart) {
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
