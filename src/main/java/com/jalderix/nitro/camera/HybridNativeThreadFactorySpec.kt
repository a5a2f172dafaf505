/*
 * Declares the factory contract that native code calls to get threads: a subclass turns a name
 * into a HybridNativeThreadSpec. The nested CxxPart binds the object to its C++ half through
 * initHybrid.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
abstract class HybridNativeThreadFactorySpec: HybridObject() {
  companion object {
    @Suppress("RedundantVisibilityModifier")
    protected const val TAG = "HybridNativeThreadFactorySpec"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject NativeThreadFactory]"
  }

  @Keep
  @DoNotStrip
  open class CxxPart: HybridObject.CxxPart {
    /**
     * The constructor accepts only this spec type, so each CxxPart is tied to one factory.
     */
    constructor(javaPart: HybridNativeThreadFactorySpec): super(javaPart)

    // Implemented in C++
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // Methods
  @DoNotStrip
  @Keep
  abstract fun createNativeThread(name: String): HybridNativeThreadSpec
}
