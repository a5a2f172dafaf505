/*
 * Maps three white-balance modes to fixed integers; each case carries its number in the stored
 * value, not its ordinal.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

/**
 * An enum whose cases carry an integer value (WhiteBalanceMode).
 */
@DoNotStrip
@Keep
enum class WhiteBalanceMode
constructor(
  @DoNotStrip
  @Keep
  val value: Int
) {
  LOCKED(0),
  AUTO_WHITE_BALANCE(1),
  CONTINUOUS_AUTO_WHITE_BALANCE(2);

  companion object;
}
