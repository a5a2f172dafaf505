/*
 * Declares a callback that takes an array of Variant_HybridFrameSpec_HybridDepthSpec values and
 * returns a Boolean, usable wherever a matching Kotlin Function1 is expected.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
interface Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___ : Function1<Array<Variant_HybridFrameSpec_HybridDepthSpec>, Boolean> {
  @DoNotStrip
  @Keep
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean
}
