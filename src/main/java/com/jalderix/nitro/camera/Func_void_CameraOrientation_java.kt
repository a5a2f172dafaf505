/*
 * Adapts any Kotlin function that accepts a CameraOrientation to the orientation callback
 * interface; invoke calls it once per call, and any exception it throws reaches the caller
 * unchanged.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import kotlin.jvm.functions.Function1

/**
 * This is the Java class that can be passed down to C++ std::function<void(const CameraOrientation&)>.
 * It holds onto function, which is a Kotlin lambda.
 * */
@DoNotStrip
@Keep
class Func_void_CameraOrientation_java(private val function: Function1<CameraOrientation, Unit>) : Func_void_CameraOrientation {
  @DoNotStrip
  @Keep
  override fun invoke(orientation: CameraOrientation) {
    return this.function.invoke(orientation)
  }
}
