/*
 * Implements the orientation callback by handing each call to the native method invoke_cxx, which
 * works with the native function held by mHybridData; the private constructor means other Kotlin
 * code cannot create instances.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Forwards calls to the native function held by mHybridData.
 * */
@DoNotStrip
@Keep
class Func_void_CameraOrientation_cxx @DoNotStrip @Keep private constructor(
    @DoNotStrip
    @Keep
    private val mHybridData: com.facebook.jni.HybridData,
) : Func_void_CameraOrientation {
  @DoNotStrip
  @Keep
  override fun invoke(orientation: CameraOrientation) {
    return this.invoke_cxx(orientation)
  }
  private external fun invoke_cxx(orientation: CameraOrientation): Unit
}
