/*
 * Exposes the settings a camera session ended up with, as abstract read-only getters that a
 * subclass fills in and native code reads through JNI. Each getter is annotated against code
 * shrinking because it is looked up by name rather than called from Kotlin. createCxxPart links
 * the instance to its C++ peer.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin side of the CameraSessionConfig hybrid object.
 */
@Suppress("PROTECTED_CALL_FROM_PUBLIC_INLINE")
@DoNotStrip
@Keep
abstract class HybridCameraSessionConfigSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridCameraSessionConfigSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraSessionConfig]"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val autoFocusSystem: AutoFocusSystem

  @get:DoNotStrip
  @get:Keep
  abstract val nativePixelFormat: PixelFormat

  /**
   * This getter is nullable, like the other selected properties, so a subclass may return null
   * here. Callers must handle that case, unlike the non-null getters such as nativePixelFormat or
   * isBinned.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val selectedFPS: Double?

  @get:DoNotStrip
  @get:Keep
  abstract val selectedPreviewStabilizationMode: TargetStabilizationMode?

  @get:DoNotStrip
  @get:Keep
  abstract val selectedVideoDynamicRange: TargetDynamicRange?

  @get:DoNotStrip
  @get:Keep
  abstract val selectedVideoStabilizationMode: TargetStabilizationMode?

  @get:DoNotStrip
  @get:Keep
  abstract val isBinned: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val isPhotoHDREnabled: Boolean


  // Native part; initHybrid() is implemented in C++
  @DoNotStrip
  @Keep
  @Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridCameraSessionConfigSpec): super(javaPart)
    @FastNative external override fun initHybrid(): HybridData
  }


  override fun createCxxPart(): CxxPart = CxxPart(this)
}
