/*
 * Implements the frame callback by handing each call to the native method invoke_cxx, which works
 * with the native function held by mHybridData; the private constructor means other Kotlin code
 * cannot create instances.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

/**
 * Forwards calls to the native function held by mHybridData.
 * */
@GeneratedSpecAnnotation()
@Keep
class Func_bool_std__shared_ptr_HybridFrameSpec__cxx @GeneratedSpecAnnotation() @Keep private constructor(
    @GeneratedSpecAnnotation()
    @Keep
    private val mHybridData: com.facebook.jni.HybridData,
) : Func_bool_std__shared_ptr_HybridFrameSpec_ {
  @GeneratedSpecAnnotation()
  @Keep
  override fun invoke(frame: HybridFrameSpec): Boolean {
    return this.invoke_cxx(frame)
  }
  private external fun invoke_cxx(frame: HybridFrameSpec): Boolean
}
