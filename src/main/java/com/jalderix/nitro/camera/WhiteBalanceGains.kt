/*
 * Carries red, blue and green white-balance gains as an immutable value compared field by field,
 * with a private static factory kept for native construction.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

/**
 * A struct which can be created from C++ (WhiteBalanceGains).
 */
@DoNotStrip
@Keep
data class WhiteBalanceGains
/**
 * The order is red, blue, green, and fromCpp passes its arguments by position.
 */
constructor(
    @DoNotStrip
    @Keep
    val redGain: Double,
    @DoNotStrip
    @Keep
    val blueGain: Double,
    @DoNotStrip
    @Keep
    val greenGain: Double
)  {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WhiteBalanceGains) return false
    // Boxed doubles compare through Double.equals, so NaN equals NaN and 0.0 differs from -0.0;
    // hashCode agrees with this.
    return Objects.deepEquals(redGain, other.redGain) &&
      Objects.deepEquals(blueGain, other.blueGain) &&
      Objects.deepEquals(greenGain, other.greenGain)
  }

  override fun hashCode(): Int = arrayOf<Any?>(
      redGain,
      blueGain,
      greenGain
    ).contentDeepHashCode()

  companion object {
    @DoNotStrip
    @JvmStatic
    @Keep
    private fun fromCpp(redGain: Double, blueGain: Double, greenGain: Double): WhiteBalanceGains = 
      WhiteBalanceGains(
        redGain,
        blueGain,
        greenGain
      )
  }
}
