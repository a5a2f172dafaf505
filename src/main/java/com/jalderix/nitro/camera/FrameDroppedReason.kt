/*
 * Pairs each frame-drop reason with a fixed integer code from 0 to 3; changing a value changes
 * what that code means wherever it is read.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * Represents the reason why a frame was dropped.
 */
@DoNotStrip
@Keep
enum class FrameDroppedReason(@DoNotStrip
                               @Keep
                               val value: Int) {
  UNKNOWN(0),
  FRAME_WAS_LATE(1),
  OUT_OF_BUFFERS(2),
  DISCONTINUITY(3);

  companion object
}
