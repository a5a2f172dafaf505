/*
 * Marks a camera output as the preview kind. It adds no members of its own, only a fixed toString
 * label and a native part that extends the parent output's native part.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin side of the CameraPreviewOutput hybrid object.
 */
@Suppress("PROTECTED_CALL_FROM_PUBLIC_INLINE")
@DoNotStrip
@Keep
abstract class HybridCameraPreviewOutputSpec: HybridCameraOutputSpec() {
  companion object {
    protected const val TAG = "HybridCameraPreviewOutputSpec"
  }

  override fun toString(): String {
    return "[HybridObject CameraPreviewOutput]"
  }

  // Native part; initHybrid() is implemented in C++
  @DoNotStrip
  @Keep
  @Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
  open class CxxPart: HybridCameraOutputSpec.CxxPart {
    constructor(javaPart: HybridCameraPreviewOutputSpec): super(javaPart)
    @FastNative external override fun initHybrid(): HybridData
  }


  /**
   * Overrides the parent's factory so that the native peer built for this object is this
   * subclass's CxxPart, which is handed the Kotlin instance as its Java half.
   */
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
