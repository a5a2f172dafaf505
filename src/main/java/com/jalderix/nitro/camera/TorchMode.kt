/*
 * Lists the two torch states, with ON coded as 0 and OFF as 1.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class TorchMode(@DoNotStrip @Keep val value: Int) {
  ON(0),
  OFF(1);

  companion object
}
