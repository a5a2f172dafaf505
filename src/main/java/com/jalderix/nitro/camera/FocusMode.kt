/*
 * Lists focus modes from LOCKED at 0 through CONTINUOUS_AUTO_FOCUS at 2, with each value matching
 * its ordinal.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class FocusMode(
  @DoNotStrip
  @Keep
  val value: Int
) {
  LOCKED(0),
  AUTO_FOCUS(1),
  CONTINUOUS_AUTO_FOCUS(2);

  companion object {
  }
}
