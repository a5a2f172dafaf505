/*
 * Describes one code found in a scan session. It adds an optional string value and an array of
 * corner points to the type and bounding box it inherits from HybridScannedObjectSpec. Its CxxPart
 * extends the parent's CxxPart, so a code object gets its own native setup while keeping the
 * inherited members.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import annotations.GeneratedSpecAnnotation
import natives.NativeInitAnnotation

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
@GeneratedSpecAnnotation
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
  @get:GeneratedSpecAnnotation
  @get:Keep
  abstract val value: String?

  @get:GeneratedSpecAnnotation
  @get:Keep
  abstract val cornerPoints: Array<Point>

  // pragma MARK: C++ Part
  @GeneratedSpecAnnotation
  @Keep
  open class CxxPart(javaPart: HybridScannedCodeSpec) : HybridScannedObjectSpec.CxxPart(javaPart) {
    // Native init for the code object. It overrides the parent's initHybrid so this subclass's
    // native half is created.
    @NativeInitAnnotation
    external override fun initHybrid(): HybridData
  }

  // pragma MARK: HybridScannedCodeSpec
  override fun toString(): String {
    return "[HybridObject ScannedCode]"
  }
}
