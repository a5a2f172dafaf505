/*
 * Declares a one-argument callback that takes a HybridFrameSpec and returns a Boolean, usable
 * wherever a matching Kotlin Function1 is expected.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
interface Func_bool_std__shared_ptr_HybridFrameSpec_ : Function1<HybridFrameSpec, Boolean> {
  @DoNotStrip
  @Keep
  override fun invoke(frame: HybridFrameSpec): Boolean
}
