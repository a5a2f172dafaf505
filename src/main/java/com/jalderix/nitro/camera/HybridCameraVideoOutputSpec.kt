/*
 * Adds to the generic camera output a list of supported codecs, an asynchronous factory for
 * recorders and an asynchronous settings update. Both methods return a Promise, so their results
 * arrive later instead of blocking the caller.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.Promise
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin side of the CameraVideoOutput hybrid object.
 */
@Suppress("PROTECTED_CALL_FROM_PUBLIC_INLINE")
@DoNotStrip
@Keep
abstract class HybridCameraVideoOutputSpec: HybridCameraOutputSpec() {
  companion object {
    protected const val TAG = "HybridCameraVideoOutputSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraVideoOutput]"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val supportedVideoCodecs: Array<VideoCodec>

  // Methods
  @DoNotStrip
  @Keep
  abstract fun createRecorder(settings: RecorderSettings): Promise<HybridRecorderSpec>

  /**
   * Resolves with Unit, so success carries no value and only failure is reported through the
   * Promise.
   */
  @DoNotStrip
  @Keep
  abstract fun setOutputSettings(settings: VideoOutputSettings): Promise<Unit>


  // Native part; initHybrid() is implemented in C++
  @DoNotStrip
  @Keep
  @Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
  open class CxxPart: HybridCameraOutputSpec.CxxPart {
    constructor(javaPart: HybridCameraVideoOutputSpec): super(javaPart)
    @FastNative external override fun initHybrid(): HybridData
  }


  override fun createCxxPart(): CxxPart = CxxPart(this)
}
