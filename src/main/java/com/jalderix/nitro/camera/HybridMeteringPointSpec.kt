/*
 * Holds a metering point as read-only coordinates in two forms, relative and normalized, plus a
 * size in each form. A subclass supplies all of them and native code reads them through kept
 * getters.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
abstract class HybridMeteringPointSpec: HybridObject() {
  companion object {
    @Suppress("RedundantVisibilityModifier")
    protected const val TAG = "HybridMeteringPointSpec"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject MeteringPoint]"
  }

  @Keep
  @DoNotStrip
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridMeteringPointSpec): super(javaPart)

    // Implemented in C++
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val relativeX: Double
  @get:DoNotStrip
  @get:Keep
  abstract val relativeY: Double
  @get:DoNotStrip
  @get:Keep
  abstract val normalizedX: Double
  @get:DoNotStrip
  @get:Keep
  abstract val normalizedY: Double
  /**
   * relativeSize is the only nullable value here, while normalizedSize below is always present, so
   * callers must handle a missing relative size but never a missing normalized one.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val relativeSize: Double?
  @get:DoNotStrip
  @get:Keep
  abstract val normalizedSize: Double
}
