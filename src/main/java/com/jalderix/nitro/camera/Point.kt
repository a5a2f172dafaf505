/*
 * Holds an immutable pair of double coordinates that native code builds through fromCpp and that
 * compares by value.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Objects

@DoNotStrip
@Keep
@Suppress("RedundantVisibilityModifier")
public data class Point(
  @DoNotStrip @Keep public val x: Double,
  @DoNotStrip @Keep public val y: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Point) return false
    // Boxed Double.equals decides each coordinate, so NaN equals NaN, while (0.0, 0.0) and (-0.0,
    // 0.0) are not equal.
    return Objects.deepEquals(x, other.x) && Objects.deepEquals(y, other.y)
  }

  override fun hashCode(): Int {
    // Both coordinates feed the array hash in order, so (1.0, 2.0) and (2.0, 1.0) usually hash
    // differently.
    return arrayOf<Any?>(x, y).contentDeepHashCode()
  }

  public companion object {
    // Called from native code to create instances.
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(x: Double, y: Double): Point {
      return Point(x, y)
    }
  }
}
