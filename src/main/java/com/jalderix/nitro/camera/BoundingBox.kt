/*
 * The rectangle a scanned object covers, as origin and size Doubles compared field by field.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
data class BoundingBox(
  @GeneratedSpecAnnotation @Keep val x: Double,
  @GeneratedSpecAnnotation @Keep val y: Double,
  @GeneratedSpecAnnotation @Keep val width: Double,
  @GeneratedSpecAnnotation @Keep val height: Double
) {
  companion object {
    @JvmStatic
    @GeneratedSpecAnnotation
    @Keep
    private fun fromCpp(x: Double, y: Double, width: Double, height: Double): BoundingBox {
      return BoundingBox(x, y, width, height)
    }
  }
}
