/*
 * Declares a callback that takes no arguments and returns nothing, usable as a Kotlin () -> Unit.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
interface Func_void : () -> Unit {
  @DoNotStrip
  @Keep
  override fun invoke()
}
