/*
 * Declares a one-argument callback that takes a HybridFrameSpec and returns a Boolean, usable
 * wherever a matching Kotlin Function1 is expected.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation()
@Keep
interface Func_bool_std__shared_ptr_HybridFrameSpec_ : Function1<HybridFrameSpec, Boolean> {
  @GeneratedSpecAnnotation()
  @Keep
  override fun invoke(frame: HybridFrameSpec): Boolean
}
