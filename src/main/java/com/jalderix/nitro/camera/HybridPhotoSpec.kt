/*
 * Describes a captured photo as read-only metadata, optional calibration and depth objects, and
 * its encoded file bytes. Bytes and images are offered both directly and as Promises, and the
 * photo can be written to a temporary file or to a given path.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.ArrayBuffer
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.image.HybridImageSpec
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
abstract class HybridPhotoSpec: HybridObject() {
  companion object {
    @Suppress("RedundantVisibilityModifier")
    protected const val TAG = "HybridPhotoSpec"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject Photo]"
  }

  @Keep
  @DoNotStrip
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridPhotoSpec): super(javaPart)

    // Implemented in C++
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val isRawPhoto: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val isMirrored: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val width: Double
  @get:DoNotStrip
  @get:Keep
  abstract val height: Double
  @get:DoNotStrip
  @get:Keep
  abstract val orientation: CameraOrientation
  @get:DoNotStrip
  @get:Keep
  abstract val timestamp: Double
  @get:DoNotStrip
  @get:Keep
  abstract val calibrationData: HybridCameraCalibrationDataSpec?
  @get:DoNotStrip
  @get:Keep
  abstract val depth: HybridDepthSpec?
  @get:DoNotStrip
  @get:Keep
  abstract val fileData: ArrayBuffer
  /**
   * Async counterpart of fileData: it delivers the same kind of ArrayBuffer through a Promise
   * instead of returning it directly.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val fileDataAsync: Promise<ArrayBuffer>
  @get:DoNotStrip
  @get:Keep
  abstract val containerFormat: PhotoContainerFormat
  /**
   * pixelBuffer below is non-null by type, so this flag is how a caller learns whether reading it
   * makes sense.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val hasPixelBuffer: Boolean
  @get:DoNotStrip
  @get:Keep
  abstract val pixelBuffer: ArrayBuffer

  // Methods
  @DoNotStrip
  @Keep
  abstract fun toImage(): HybridImageSpec
  @DoNotStrip
  @Keep
  abstract fun toImageAsync(): Promise<HybridImageSpec>
  /**
   * Resolves with a String chosen by the implementation, while saveToFileAsync below takes the
   * target path and resolves with Unit.
   */
  @DoNotStrip
  @Keep
  abstract fun saveToTemporaryFileAsync(): Promise<String>
  @DoNotStrip
  @Keep
  abstract fun saveToFileAsync(path: String): Promise<Unit>
}
