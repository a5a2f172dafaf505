/*
 * Describes one code found in a scan session. It adds an optional string value and an array of
 * corner points to the type and bounding box it inherits from HybridScannedObjectSpec. Its CxxPart
 * extends the parent's CxxPart, so a code object gets its own native setup while keeping the
 * inherited members.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Represents a scanned code inside a scan session.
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
abstract class HybridScannedCodeSpec: HybridScannedObjectSpec() {
  /**
   * Replaces the parent's factory, so a code object is paired with HybridScannedCodeSpec.CxxPart
   * and not the base CxxPart.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridScannedCodeSpec"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val value: String?

  @get:DoNotStrip
  @get:Keep
  abstract val cornerPoints: Array<Point>

  // pragma MARK: C++ Part
  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridScannedCodeSpec) : HybridScannedObjectSpec.CxxPart(javaPart) {
    // Native init for the code object. It overrides the parent's initHybrid so this subclass's
    // native half is created.
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // pragma MARK: HybridScannedCodeSpec
  override fun toString(): String {
    return "[HybridObject ScannedCode]"
  }
}
