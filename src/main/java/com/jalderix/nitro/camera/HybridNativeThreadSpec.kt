/*
 * Declares a thread handle that has a string id and accepts tasks to run. C++ hands work over
 * through runOnThread_cxx, which passes it on unchanged to the subclass's runOnThread.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.jni.HybridData
import com.facebook.proguard.annotations.DoNotStrip
import com.jalderix.nitro.core.HybridObject
import dalvik.annotation.optimization.FastNative

@Keep
@DoNotStrip
abstract class HybridNativeThreadSpec: HybridObject() {
  companion object {
    @Suppress("RedundantVisibilityModifier")
    protected const val TAG = "HybridNativeThreadSpec"
  }

  override fun createCxxPart(): CxxPart {
    return CxxPart(this)
  }

  override fun toString(): String {
    return "[HybridObject NativeThread]"
  }

  @Keep
  @DoNotStrip
  open class CxxPart: HybridObject.CxxPart {
    constructor(javaPart: HybridNativeThreadSpec): super(javaPart)

    // Implemented in C++
    @FastNative
    external override fun initHybrid(): HybridData
  }

  // Properties
  @get:DoNotStrip
  @get:Keep
  abstract val id: String

  // Methods
  // Entry point for C++, forwards the native task
  @DoNotStrip
  @Keep
  private fun runOnThread_cxx(task: Func_void) {
    // This compiles only because Func_void is a () -> Unit, so the native task reaches runOnThread
    // as a Kotlin lambda without any wrapping.
    return runOnThread(task)
  }

  abstract fun runOnThread(task: (() -> Unit))
}
