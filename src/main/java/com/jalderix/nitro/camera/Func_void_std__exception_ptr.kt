/*
 * Error callback type taking a Throwable; as a fun interface extending the function type, a lambda
 * can implement it directly.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the callback `(Throwable) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
fun interface Func_void_std__exception_ptr: (Throwable) -> Unit {
  @Keep
  @DoNotStrip
  override operator fun invoke(error: Throwable): Unit
}
