/*
 * Each conversion comes as a blocking method that returns a HybridImageSpec from the image module
 * and an Async form that wraps the same result in a Promise. Implementations are reached from
 * native code through the peer built in createCxxPart.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.core.Promise
import com.jalderix.nitro.image.HybridImageSpec
import dalvik.annotation.optimization.FastNative

/**
 * Converts frames and depth data to images.
 */
@Suppress("PROTECTED_CALL_FROM_PUBLIC_INLINE")
@DoNotStrip
@Keep
abstract class HybridFrameConverterSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridFrameConverterSpec"
  }

  override fun toString(): String {
    return "[HybridObject FrameConverter]"
  }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun convertDepthToImage(depth: HybridDepthSpec): HybridImageSpec

  /**
   * Async variant of convertDepthToImage; callers that must not block can await this one instead.
   */
  @DoNotStrip
  @Keep
  abstract fun convertDepthToImageAsync(depth: HybridDepthSpec): Promise<HybridImageSpec>

  @DoNotStrip
  @Keep
  abstract fun convertFrameToImage(frame: HybridFrameSpec): HybridImageSpec

  /**
   * Applies the same pairing to frames: the input is a HybridFrameSpec rather than a depth object,
   * and the output type is identical.
   */
  @DoNotStrip
  @Keep
  abstract fun convertFrameToImageAsync(frame: HybridFrameSpec): Promise<HybridImageSpec>


  // Native part; initHybrid() is implemented in C++
  @DoNotStrip
  @Keep
  @Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridFrameConverterSpec): super(javaPart)
    @FastNative external override fun initHybrid(): HybridData
  }


  override fun createCxxPart(): CxxPart = CxxPart(this)
}
