/*
 * Two-argument callback type receiving a MediaType and a FrameDroppedReason; as a fun interface
 * over the function type, it can be implemented by a lambda directly.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the callback `(MediaType, FrameDroppedReason) -> Unit`.
 * This implements the Function interface, thus can be called from C++.
 */
@Keep
@DoNotStrip
fun interface Func_void_MediaType_FrameDroppedReason: (MediaType, FrameDroppedReason) -> Unit {
  @Keep
  @DoNotStrip
  override operator fun invoke(frameType: MediaType, reason: FrameDroppedReason): Unit
}
