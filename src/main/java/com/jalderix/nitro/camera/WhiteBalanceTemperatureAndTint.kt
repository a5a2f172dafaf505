/*
 * Carries a white-balance temperature and tint as an immutable pair compared by value, with a
 * private static factory that @Keep preserves for native construction.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

/**
 * A struct which can be created from C++ (WhiteBalanceTemperatureAndTint).
 */
@DoNotStrip
@Keep
data class WhiteBalanceTemperatureAndTint
constructor(
    @DoNotStrip
    @Keep
    val temperature: Double,
    @DoNotStrip
    @Keep
    val tint: Double
)  {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WhiteBalanceTemperatureAndTint) return false
    // Comparison uses Double.equals, so two NaN temperatures match while 0.0 and -0.0 do not; the
    // hash follows the same rule.
    return Objects.deepEquals(temperature, other.temperature) &&
      Objects.deepEquals(tint, other.tint)
  }

  override fun hashCode(): Int = arrayOf<Any?>(
      temperature,
      tint
    ).contentDeepHashCode()

  companion object {
    @DoNotStrip
    @JvmStatic
    @Keep
    private fun fromCpp(temperature: Double, tint: Double): WhiteBalanceTemperatureAndTint = 
      WhiteBalanceTemperatureAndTint(
        temperature,
        tint
      )
  }
}
