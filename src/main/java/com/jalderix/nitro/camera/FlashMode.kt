/*
 * Lists flash modes with ON as 0, OFF as 1 and AUTO as 2.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation

import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
enum class FlashMode(
  @GeneratedSpecAnnotation
  @Keep
  val value: Int
) {
  ON(0),
  OFF(1),
  AUTO(2);

  companion object {
  }
}
