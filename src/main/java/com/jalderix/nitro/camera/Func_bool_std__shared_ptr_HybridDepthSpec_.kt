/*
 * Declares a one-argument callback that takes a HybridDepthSpec and returns a Boolean, usable
 * wherever a matching Kotlin Function1 is expected.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation()
@Keep
interface Func_bool_std__shared_ptr_HybridDepthSpec_ : Function1<HybridDepthSpec, Boolean> {
  @GeneratedSpecAnnotation()
  @Keep
  override fun invoke(depth: HybridDepthSpec): Boolean
}
