/*
 * Declares a tap-to-focus controller as a HybridGestureControllerSpec that adds no properties or
 * methods of its own. It supplies only a CxxPart subclass, so native code builds the right native
 * half, plus a toString label. All behaviour comes from the parent contract and from
 * implementations.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * A GestureController that allows focusing the Camera by tapping anywhere on the screen.
 */
@Suppress(
  "KotlinJniMissingFunction", "unused",
  "RedundantSuppression", "RedundantUnitReturnType", "SimpleRedundantLet",
  "LocalVariableName", "PropertyName", "EnumEntryName",
  "ClassName", "JavaDefaultMethodsNotOverriddenByDelegation", "PrivatePropertyName",
  "ConstPropertyName", "MayBeConstant", "RedundantVisibilityModifier", "UnnecessaryOptInAnnotations"
)
@DoNotStrip
@Keep
abstract class HybridTapToFocusGestureControllerSpec: HybridGestureControllerSpec() {
  /**
   * Overrides the inherited factory so this controller's native half comes from its own CxxPart
   * and not from HybridGestureControllerSpec.CxxPart.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridTapToFocusGestureControllerSpec"
  }

  // pragma MARK: C++ Part
  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridTapToFocusGestureControllerSpec) : HybridGestureControllerSpec.CxxPart(javaPart) {
    /**
     * Native init specific to this controller, overriding the gesture-controller version.
     */
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // pragma MARK: HybridTapToFocusGestureControllerSpec
  override fun toString(): String {
    // Fixed label shared by all instances.
    return "[HybridObject TapToFocusGestureController]"
  }
}
