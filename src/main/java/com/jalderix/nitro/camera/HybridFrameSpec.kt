/*
 * Describes one camera frame as a read-only object whose values a subclass supplies and native
 * code reads through kept getters. Geometry and timing come as Doubles, and pixel data comes
 * either as a single ArrayBuffer or as planes. Two converters map points between frame and camera
 * coordinate spaces.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
abstract class HybridFrameSpec: HybridObject() {
  companion object {
    @Suppress("RedundantVisibilityModifier")
    protected const val TAG = "HybridFrameSpec"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject Frame]"
  }

  @Keep
  @DoNotStrip
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridFrameSpec): super(javaPart)

    // Implemented in C++
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val width: Double
  @get:DoNotStrip
  @get:Keep
  abstract val height: Double
  @get:DoNotStrip
  @get:Keep
  abstract val bytesPerRow: Double
  @get:DoNotStrip
  @get:Keep
  abstract val timestamp: Double
  @get:DoNotStrip
  @get:Keep
  abstract val isMirrored: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val orientation: CameraOrientation
  @get:DoNotStrip
  @get:Keep
  abstract val pixelFormat: PixelFormat
  @get:DoNotStrip
  @get:Keep
  abstract val isValid: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val isPlanar: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val hasPixelBuffer: Boolean
  /**
   * pixelBuffer is non-null by type, so hasPixelBuffer is the only flag here that tells a caller
   * whether reading it makes sense.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val pixelBuffer: ArrayBuffer
  @get:DoNotStrip
  @get:Keep
  abstract val planes: Array<HybridFramePlaneSpec>
  @get:DoNotStrip
  @get:Keep
  abstract val hasNativeBuffer: Boolean
  /**
   * Same pairing as above: check hasNativeBuffer before reading nativeBuffer, which cannot signal
   * absence with null.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val nativeBuffer: NativeBuffer
  @get:DoNotStrip
  @get:Keep
  abstract val cameraIntrinsicMatrix: DoubleArray?

  // Methods
  @DoNotStrip
  @Keep
  abstract fun convertFramePointToCameraPoint(framePoint: Point): Point
  /**
   * Works in the opposite direction to the converter above, taking a camera-space Point and
   * returning its frame-space Point.
   */
  @DoNotStrip
  @Keep
  abstract fun convertCameraPointToFramePoint(cameraPoint: Point): Point
}
