/*
 * Lists flash modes with ON as 0, OFF as 1 and AUTO as 2.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class FlashMode(
  @DoNotStrip
  @Keep
  val value: Int
) {
  ON(0),
  OFF(1),
  AUTO(2);

  companion object {
  }
}
