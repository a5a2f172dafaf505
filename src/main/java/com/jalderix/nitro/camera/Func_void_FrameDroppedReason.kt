/*
 * Declares a callback that receives a FrameDroppedReason and returns nothing, usable wherever a
 * matching Kotlin Function1 is expected.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation()
@Keep
interface Func_void_FrameDroppedReason : Function1<FrameDroppedReason, Unit> {
  @GeneratedSpecAnnotation()
  @Keep
  override fun invoke(reason: FrameDroppedReason)
}
