/*
 * Lets native code hand a scanned-object callback to Kotlin: an instance holds a HybridData peer,
 * and every invoke goes straight to the external invoke_cxx.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

import com.facebook.jni.HybridData

/**
 * Represents the JavaScript callback `(objects: Array<HybridScannedObjectSpec>) => void`.
 * This implements the C++ `std::function<...>` interface.
 */
@Suppress("RedundantVisibilityModifier")
@DoNotStrip
@Keep
public class Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec___cxx: Func_void_std__vector_std__shared_ptr_HybridScannedObjectSpec__ {
  /**
   * The fbjni handle that links this object to its native counterpart, which invoke_cxx runs
   * against.
   */
  @DoNotStrip
  @Keep
  private val mHybridData: HybridData

  /**
   * This is the only constructor and it is private, so Kotlin code cannot create instances
   * directly.
   */
  @DoNotStrip
  @Keep
  private constructor(hybridData: HybridData) {
    mHybridData = hybridData
  }

  @DoNotStrip
  @Keep
  public override fun invoke(objects: Array<HybridScannedObjectSpec>) {
    invoke_cxx(objects)
  }
  private external fun invoke_cxx(objects: Array<HybridScannedObjectSpec>)
}
