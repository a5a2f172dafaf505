/*
 * Maps three white-balance modes to fixed integers; each case carries its number in the stored
 * value, not its ordinal.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

/**
 * An enum whose cases carry an integer value (WhiteBalanceMode).
 */
@GeneratedSpecAnnotation
@Keep
enum class WhiteBalanceMode
constructor(
  @GeneratedSpecAnnotation
  @Keep
  val value: Int
) {
  LOCKED(0),
  AUTO_WHITE_BALANCE(1),
  CONTINUOUS_AUTO_WHITE_BALANCE(2);

  companion object;
}
