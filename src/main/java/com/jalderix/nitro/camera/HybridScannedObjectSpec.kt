/*
 * Holds the two properties every scanned object shares, its ScannedObjectType and its BoundingBox.
 * HybridScannedCodeSpec and HybridScannedFaceSpec extend both this class and its CxxPart. Only
 * abstract getters are declared, so storing the values is left to implementations, and the native
 * half is set up through initHybrid.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.jalderix.nitro.core.HybridObject
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * An Object that was scanned, described by its type and bounding box.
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
abstract class HybridScannedObjectSpec: HybridObject() {
  /**
   * Base factory. Subclasses override it so each object gets the CxxPart that matches its own
   * type.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridScannedObjectSpec"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val type: ScannedObjectType

  @get:DoNotStrip
  @get:Keep
  abstract val boundingBox: BoundingBox

  // pragma MARK: C++ Part
  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridScannedObjectSpec) : HybridObject.CxxPart(javaPart) {
    /**
     * Implemented natively. Subclass CxxParts override it, so the most specific initHybrid is the
     * one that runs.
     */
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // pragma MARK: HybridScannedObjectSpec
  override fun toString(): String {
    return "[HybridObject ScannedObject]"
  }
}
