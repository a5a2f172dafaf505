/*
 * Specialises the camera output spec for depth frames. A subclass exposes the
 * HybridNativeThreadSpec it uses and stores two optional callbacks: one receives each
 * HybridDepthSpec and returns a Boolean, the other receives a FrameDroppedReason. Each setter has
 * a private _cxx twin that native code calls with Func_* wrapper objects.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import dalvik.annotation.optimization.FastNative

import androidx.annotation.Keep

import com.facebook.jni.HybridData

/**
 * Represents an instance of `CameraDepthFrameOutput`, a `HybridCameraOutputSpec`.
 */
@DoNotStrip
@Keep
@Suppress(
  "KotlinJniMissingFunction", "PropertyName", "RedundantSuppression", "RedundantUnitReturnType", "unused"
)
abstract class HybridCameraDepthFrameOutputSpec: HybridCameraOutputSpec() {
  companion object {
    protected const val TAG = "HybridCameraDepthFrameOutputSpec"
  }
  
  /**
   * Returns the depth-output CxxPart, whose parent is HybridCameraOutputSpec.CxxPart, so the
   * native chain mirrors the Kotlin inheritance.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }
  
  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val thread: HybridNativeThreadSpec
  
  // Methods
  @DoNotStrip
  @Keep
  @kotlin.Suppress("RedundantUnitReturnType")
  private fun setOnDepthFrameCallback_cxx(onDepthFrame: Func_bool_std__shared_ptr_HybridDepthSpec_?) {
    // A null argument passes through as null, so native code can clear the callback with the same
    // call.
    setOnDepthFrameCallback(onDepthFrame)
  }
  abstract fun setOnDepthFrameCallback(onDepthFrame: ((frame: HybridDepthSpec) -> Boolean)?)
  @DoNotStrip
  @Keep
  @kotlin.Suppress("RedundantUnitReturnType")
  private fun setOnDepthFrameDroppedCallback_cxx(onDepthFrameDropped: Func_void_FrameDroppedReason?) {
    // Like the frame setter, this forwards the nullable wrapper unchanged, so null clears the
    // dropped-frame callback.
    setOnDepthFrameDroppedCallback(onDepthFrameDropped)
  }
  abstract fun setOnDepthFrameDroppedCallback(onDepthFrameDropped: ((reason: FrameDroppedReason) -> Unit)?)
  
  override fun toString(): String {
    return "[HybridObject CameraDepthFrameOutput]"
  }
  
  /**
   * Implements `CameraDepthFrameOutput` in C++.
   */
  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridCameraDepthFrameOutputSpec): HybridCameraOutputSpec.CxxPart(javaPart) {
    /**
     * Overrides the parent part's native init for this output type.
     */
    @FastNative
    override external fun initHybrid(): HybridData
  }
}
