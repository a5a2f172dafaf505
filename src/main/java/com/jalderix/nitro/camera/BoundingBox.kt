/*
 * The rectangle a scanned object covers, as origin and size Doubles compared field by field.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
data class BoundingBox(
  @DoNotStrip @Keep val x: Double,
  @DoNotStrip @Keep val y: Double,
  @DoNotStrip @Keep val width: Double,
  @DoNotStrip @Keep val height: Double
) {
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(x: Double, y: Double, width: Double, height: Double): BoundingBox {
      return BoundingBox(x, y, width, height)
    }
  }
}
