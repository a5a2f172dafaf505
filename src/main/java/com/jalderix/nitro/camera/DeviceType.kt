/*
 * Lists camera device kinds, each pinned to an explicit integer from UNKNOWN at 0 to EXTERNAL at
 * 12, so the value doesn't hang on declaration order.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip

import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class DeviceType(
  @DoNotStrip
  @Keep
  val value: Int
) {
  UNKNOWN(0),
  WIDE_ANGLE(1),
  ULTRA_WIDE_ANGLE(2),
  TELEPHOTO(3),
  DUAL(4),
  DUAL_WIDE(5),
  TRIPLE(6),
  QUAD(7),
  CONTINUITY(8),
  LIDAR_DEPTH(9),
  TRUE_DEPTH(10),
  TIME_OF_FLIGHT_DEPTH(11),
  EXTERNAL(12);

  companion object {
  }
}
