/*
 * Declares a callback that takes no arguments and returns nothing, usable as a Kotlin () -> Unit.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation()
@Keep
interface Func_void : () -> Unit {
  @GeneratedSpecAnnotation()
  @Keep
  override fun invoke()
}
