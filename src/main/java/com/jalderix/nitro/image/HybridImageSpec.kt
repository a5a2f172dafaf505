/*
 * Declares the image object of the image module that camera specs hand around; the nested
 * CxxPart binds it to its C++ half through initHybrid.
 */
package com.jalderix.nitro.image

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
abstract class HybridImageSpec: HybridObject() {
  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject Image]"
  }

  @Keep
  @DoNotStrip
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridImageSpec): super(javaPart)

    // Implemented in C++
    @FastNative
    external override fun initHybrid(): HybridData
  }
}
