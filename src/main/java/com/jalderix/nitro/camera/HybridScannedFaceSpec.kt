/*
 * Describes one face found in a scan session, adding a numeric faceID and yaw and roll angles to
 * the type and bounding box of HybridScannedObjectSpec. Each angle is a non-nullable Double that
 * is paired with a Boolean flag, hasYawAngle or hasRollAngle. Like the other scanned objects, it
 * supplies its own CxxPart subclass for native setup.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import dalvik.annotation.optimization.FastNative

/**
 * Represents a scanned Face inside a scan session.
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
abstract class HybridScannedFaceSpec: HybridScannedObjectSpec() {
  /**
   * Overrides the inherited factory so a face is paired with HybridScannedFaceSpec.CxxPart.
   */
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  companion object {
    protected const val TAG = "HybridScannedFaceSpec"
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val faceID: Double

  /**
   * Non-nullable, so it always yields a number. Whether a yaw was set is reported separately by
   * hasYawAngle.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val yawAngle: Double

  /**
   * Always a number as well. Its companion flag is hasRollAngle.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val rollAngle: Double

  @get:DoNotStrip
  @get:Keep
  abstract val hasYawAngle: Boolean

  @get:DoNotStrip
  @get:Keep
  abstract val hasRollAngle: Boolean

  // pragma MARK: C++ Part
  @DoNotStrip
  @Keep
  open class CxxPart(javaPart: HybridScannedFaceSpec) : HybridScannedObjectSpec.CxxPart(javaPart) {
    /**
     * Native init for the face object, replacing the one inherited from
     * HybridScannedObjectSpec.CxxPart.
     */
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // pragma MARK: HybridScannedFaceSpec
  override fun toString(): String {
    return "[HybridObject ScannedFace]"
  }
}
