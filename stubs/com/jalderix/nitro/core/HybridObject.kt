/*
 * Stand-in for the Nitro modules core (not served): the Kotlin half that generated specs extend;
 * the C++ half it binds to is not rebuilt.
 */
package com.jalderix.nitro.core

import com.facebook.jni.HybridData

abstract class HybridObject {
  /** Binds a hybrid object to its C++ half through initHybrid. */
  abstract class CxxPart(val javaPart: HybridObject) {
    abstract fun initHybrid(): HybridData
  }

  abstract fun createCxxPart(): CxxPart
}
