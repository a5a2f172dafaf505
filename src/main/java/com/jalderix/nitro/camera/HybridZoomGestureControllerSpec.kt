/*
 * Declares a zoom controller as a HybridGestureControllerSpec with no extra members. Its only
 * additions are a CxxPart subclass, so the native half matches this type, and a fixed toString
 * label. Everything else is inherited from the gesture-controller contract.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * A GestureController that allows zooming the Camera.
 */
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "EnumEntryName",
  "ClassName", "JavaDefaultMethodsNotOverriddenByDelegation", "PrivatePropertyName",
  "ConstPropertyName", "MayBeConstant", "RedundantVisibilityModifier", "UnnecessaryOptInAnnotation"
)
@DoNotStrip
@Keep
abstract class HybridZoomGestureControllerSpec: HybridGestureControllerSpec() {
  /**
   * Returns HybridZoomGestureControllerSpec.CxxPart, so a zoom controller is not set up as a plain
   * gesture controller.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridZoomGestureControllerSpec"
  }

  // pragma MARK: C++ Part
  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridZoomGestureControllerSpec) : HybridGestureControllerSpec.CxxPart(javaPart) {
    /**
     * Native init for the zoom controller; it replaces the parent's initHybrid.
     */
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // pragma MARK: HybridZoomGestureControllerSpec
  override fun toString(): String {
    return "[HybridObject ZoomGestureController]"
  }
}
