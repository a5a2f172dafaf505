/*
 * Single-method callback taking an InterruptionReason; because it is a fun interface extending the
 * function type, lambdas can implement it and it fits wherever (InterruptionReason) -> Unit is
 * expected.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the callback `(InterruptionReason) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
fun interface Func_void_InterruptionReason: (InterruptionReason) -> Unit {
  @Keep
  @DoNotStrip
  override operator fun invoke(reason: InterruptionReason): Unit
}
