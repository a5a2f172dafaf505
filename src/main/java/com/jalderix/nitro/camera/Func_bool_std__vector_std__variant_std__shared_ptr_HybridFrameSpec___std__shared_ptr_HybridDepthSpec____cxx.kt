/*
 * Implements the array callback by passing each call, with the same array reference, to the native
 * method invoke_cxx. That method works with the native function held by mHybridData. The private
 * constructor means other Kotlin code cannot create instances, so each instance is tied to a
 * native function.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Forwards calls to the native function held by mHybridData.
 * */
@DoNotStrip
@Keep
class Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec____cxx @DoNotStrip @Keep private constructor(
    @DoNotStrip
    @Keep
    private val mHybridData: com.facebook.jni.HybridData,
) : Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___ {
  @DoNotStrip
  @Keep
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean {
    return this.invoke_cxx(frames)
  }
  private external fun invoke_cxx(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean
}
