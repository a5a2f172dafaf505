/*
 * Implements the frame callback by handing each call to the native method invoke_cxx, which works
 * with the native function held by mHybridData; the private constructor means other Kotlin code
 * cannot create instances.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Forwards calls to the native function held by mHybridData.
 * */
@DoNotStrip
@Keep
class Func_bool_std__shared_ptr_HybridFrameSpec__cxx @DoNotStrip @Keep private constructor(
    @DoNotStrip
    @Keep
    private val mHybridData: com.facebook.jni.HybridData,
) : Func_bool_std__shared_ptr_HybridFrameSpec_ {
  @DoNotStrip
  @Keep
  override fun invoke(frame: HybridFrameSpec): Boolean {
    return this.invoke_cxx(frame)
  }
  private external fun invoke_cxx(frame: HybridFrameSpec): Boolean
}
