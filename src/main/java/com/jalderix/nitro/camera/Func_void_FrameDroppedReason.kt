/*
 * Declares a callback that receives a FrameDroppedReason and returns nothing, usable wherever a
 * matching Kotlin Function1 is expected.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
interface Func_void_FrameDroppedReason : Function1<FrameDroppedReason, Unit> {
  @DoNotStrip
  @Keep
  override fun invoke(reason: FrameDroppedReason)
}
