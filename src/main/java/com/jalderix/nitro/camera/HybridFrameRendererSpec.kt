/*
 * A subclass supplies renderFrame, which takes a HybridFrameSpec and returns Unit, so any result
 * stays inside the implementation. Native code reaches it by name through the peer from
 * createCxxPart, which is why it is annotated against stripping.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

/**
 * Abstract Kotlin side of the FrameRenderer hybrid object; frames are drawn via [renderFrame].
 */
@Suppress("PROTECTED_CALL_FROM_PUBLIC_INLINE")
@DoNotStrip
@Keep
abstract class HybridFrameRendererSpec: HybridObject() {
  companion object {
    protected const val TAG = "HybridFrameRendererSpec"
  }

  override fun toString(): String {
    return "[HybridObject FrameRenderer]"
  }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun renderFrame(frame: HybridFrameSpec)


  // Native part; initHybrid() is implemented in C++
  @DoNotStrip
  @Keep
  @Suppress("RedundantVisibilityModifier", "KotlinJniMissingFunction")
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridFrameRendererSpec): super(javaPart)
    @FastNative external override fun initHybrid(): HybridData
  }


  /**
   * Passes this instance to the native part's constructor, which hands it on to
   * HybridObject.CxxPart as the Java half.
   */
  override fun createCxxPart(): CxxPart = CxxPart(this)
}
