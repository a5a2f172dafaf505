/*
 * Declares the Kotlin half of a native-backed view whose only state is a nullable renderer, which
 * a subclass must store. createCxxPart hands this object to CxxPart, and the C++ initHybrid then
 * returns the HybridData that links both halves.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import com.jalderix.nitro.views.HybridView
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
abstract class HybridFrameRendererViewSpec: HybridView() {
  companion object {
    @Suppress("RedundantVisibilityModifier")
    protected const val TAG = "HybridFrameRendererViewSpec"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject FrameRendererView]"
  }

  /**
   * Keep and DoNotStrip stop code shrinkers from removing or renaming members that native code
   * looks up by name.
   */
  @Keep
  @DoNotStrip
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridFrameRendererViewSpec): super(javaPart)

    // Implemented in C++
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  @set:DoNotStrip
  @set:Keep
  abstract var renderer: HybridFrameRendererSpec?
}
