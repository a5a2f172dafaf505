/*
 * Declares an orientation source that reports the current CameraOrientation, or null, and pushes
 * changes to a callback between start and stop calls. C++ registers the callback through
 * startOrientationUpdates_cxx, which hands it straight to the subclass.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
abstract class HybridOrientationManagerSpec: HybridObject() {
  companion object {
    @Suppress("RedundantVisibilityModifier")
    protected const val TAG = "HybridOrientationManagerSpec"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject OrientationManager]"
  }

  @Keep
  @DoNotStrip
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridOrientationManagerSpec): super(javaPart)

    // Implemented in C++
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val source: OrientationSource
  /**
   * Nullable, so callers must handle the case where no orientation is available.
   */
  @get:DoNotStrip
  @get:Keep
  abstract val currentOrientation: CameraOrientation?

  // Methods
  @DoNotStrip
  @Keep
  abstract fun stopOrientationUpdates()
  // Entry point for C++, forwards the native callback
  @DoNotStrip
  @Keep
  private fun startOrientationUpdates_cxx(onChanged: Func_void_CameraOrientation) {
    // Func_void_CameraOrientation is accepted where a (CameraOrientation) -> Unit is expected, so
    // no wrapper is built.
    return startOrientationUpdates(onChanged)
  }

  abstract fun startOrientationUpdates(onChanged: ((CameraOrientation) -> Unit))
}
