/*
 * Lists two focus responsiveness modes, each paired with a fixed integer code: STEADY is 0 and
 * SNAPPY is 1.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class FocusResponsiveness(@DoNotStrip
                               @Keep
                               val value: Int) {
  STEADY(0),
  SNAPPY(1);

  companion object
}
