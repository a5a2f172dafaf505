/*
 * Wraps a Kotlin function over an array of Variant_HybridFrameSpec_HybridDepthSpec values so it
 * fits the array callback interface. invoke hands over the array itself rather than a copy, so any
 * change the wrapped function makes to its elements is seen by the caller. Its Boolean result is
 * returned as is.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import kotlin.jvm.functions.Function1

/**
 * This is the Java class that can be passed down to C++ std::function<bool(const std::vector<std::variant<std::shared_ptr<HybridFrameSpec>, std::shared_ptr<HybridDepthSpec>>>&)>.
 * It holds onto function, which is a Kotlin lambda.
 * */
@DoNotStrip
@Keep
class Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec____java(private val function: Function1<Array<Variant_HybridFrameSpec_HybridDepthSpec>, Boolean>) : Func_bool_std__vector_std__variant_std__shared_ptr_HybridFrameSpec___std__shared_ptr_HybridDepthSpec___ {
  @DoNotStrip
  @Keep
  override fun invoke(frames: Array<Variant_HybridFrameSpec_HybridDepthSpec>): Boolean {
    return this.function.invoke(frames)
  }
}
