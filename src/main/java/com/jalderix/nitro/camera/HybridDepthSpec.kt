/*
 * Models one depth map. Getters describe its size, layout, format, quality, orientation and
 * timing, and give access to the raw bytes. The methods produce depth objects by format conversion
 * or rotation, map points between camera and depth coordinates, and turn the map into a frame.
 * Every transform has a blocking form and an Async form whose Promise carries the same result
 * type, so each call site can choose whether to block.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin side of the Depth hybrid object.
 */
@Suppress("PROTECTED_CALL_FROM_PUBLIC_INLINE")
@DoNotStrip
@Keep
abstract class HybridDepthSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridDepthSpec"
  }

  override fun toString(): String {
    return "[HybridObject Depth]"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val availableDepthPixelFormats: Array<DepthPixelFormat>

  @get:DoNotStrip
  @get:Keep
  abstract val bytesPerRow: Double

  /**
   * Nullable, so a depth object may carry no calibration data and callers must check for null
   * before using it.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val cameraCalibrationData: HybridCameraCalibrationDataSpec?

  @get:DoNotStrip
  @get:Keep
  abstract val depthData: ArrayBuffer

  @get:DoNotStrip
  @get:Keep
  abstract val depthDataAccuracy: DepthDataAccuracy

  @get:DoNotStrip
  @get:Keep
  abstract val depthDataQuality: DepthDataQuality

  @get:DoNotStrip
  @get:Keep
  abstract val height: Double

  @get:DoNotStrip
  @get:Keep
  abstract val isDepthDataFiltered: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isMirrored: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isValid: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val nativeBuffer: NativeBuffer

  @get:DoNotStrip
  @get:Keep
  abstract val orientation: CameraOrientation

  @get:DoNotStrip
  @get:Keep
  abstract val pixelFormat: DepthPixelFormat

  @get:DoNotStrip
  @get:Keep
  abstract val timestamp: Double

  @get:DoNotStrip
  @get:Keep
  abstract val width: Double

  // Methods
  @DoNotStrip
  @Keep
  abstract fun convert(pixelFormat: DepthPixelFormat): HybridDepthSpec

  /**
   * Asynchronous twin of convert: it takes the same argument, but the resulting HybridDepthSpec is
   * delivered through a Promise instead of being returned directly.
   */
  @DoNotStrip
  @Keep
  abstract fun convertAsync(pixelFormat: DepthPixelFormat): Promise<HybridDepthSpec>

  /**
   * Maps a point into depth-map coordinates. convertDepthPointToCameraPoint below goes the other
   * way, and both exchange plain Point values.
   */
  @DoNotStrip
  @Keep
  abstract fun convertCameraPointToDepthPoint(cameraPoint: Point): Point

  @DoNotStrip
  @Keep
  abstract fun convertDepthPointToCameraPoint(depthPoint: Point): Point

  /**
   * Takes the target orientation and mirroring together, matching the orientation and isMirrored
   * getters, so a single call specifies both.
   */
  @DoNotStrip
  @Keep
  abstract fun rotate(orientation: CameraOrientation, isMirrored: Boolean): HybridDepthSpec

  @DoNotStrip
  @Keep
  abstract fun rotateAsync(orientation: CameraOrientation, isMirrored: Boolean): Promise<HybridDepthSpec>

  @DoNotStrip
  @Keep
  abstract fun toFrame(): HybridFrameSpec

  @DoNotStrip
  @Keep
  abstract fun toFrameAsync(): Promise<HybridFrameSpec>


  // Native part; initHybrid() is implemented in C++
  @DoNotStrip
  @Keep
  @Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridDepthSpec): super(javaPart)
    @FastNative external override fun initHybrid(): HybridData
  }


  override fun createCxxPart(): CxxPart = CxxPart(this)
}
