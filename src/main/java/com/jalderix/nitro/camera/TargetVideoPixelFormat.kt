/*
 * Lists the pixel formats video frames can use, with Int values 0 to 2 in declaration order.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class TargetVideoPixelFormat(@DoNotStrip @Keep val value: Int) {
  NATIVE(0),
  YUV(1),
  RGB(2);

  companion object
}
