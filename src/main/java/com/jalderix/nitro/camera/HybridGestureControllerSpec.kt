/*
 * Declares the Kotlin half of a native-backed gesture controller whose single piece of state is a
 * nullable camera controller. A subclass stores it, and native code reads or replaces it through
 * kept accessors.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
abstract class HybridGestureControllerSpec: HybridObject() {
  companion object {
    @Suppress("RedundantVisibilityModifier")
    protected const val TAG = "HybridGestureControllerSpec"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject GestureController]"
  }

  /**
   * CxxPart only forwards construction; initHybrid is native and returns the HybridData that binds
   * it to this object.
   */
  @Keep
  @DoNotStrip
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridGestureControllerSpec): super(javaPart)

    // Implemented in C++
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var controller: HybridCameraControllerSpec?
}
