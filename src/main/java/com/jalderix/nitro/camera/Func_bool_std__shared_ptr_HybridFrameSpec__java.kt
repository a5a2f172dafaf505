/*
 * Adapts any Kotlin function from HybridFrameSpec to Boolean to the frame callback interface;
 * invoke returns the wrapped function's result as is, and any exception it throws passes through
 * unchanged.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import kotlin.jvm.functions.Function1

/**
 * This is the Java class that can be passed down to C++ std::function<bool(const std::shared_ptr<HybridFrameSpec>&)>.
 * It holds onto function, which is a Kotlin lambda.
 * */
@DoNotStrip
@Keep
class Func_bool_std__shared_ptr_HybridFrameSpec__java(private val function: Function1<HybridFrameSpec, Boolean>) : Func_bool_std__shared_ptr_HybridFrameSpec_ {
  @DoNotStrip
  @Keep
  override fun invoke(frame: HybridFrameSpec): Boolean {
    return this.function.invoke(frame)
  }
}
