/*
 * Declares a one-argument callback that takes a HybridDepthSpec and returns a Boolean, usable
 * wherever a matching Kotlin Function1 is expected.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
interface Func_bool_std__shared_ptr_HybridDepthSpec_ : Function1<HybridDepthSpec, Boolean> {
  @DoNotStrip
  @Keep
  override fun invoke(depth: HybridDepthSpec): Boolean
}
