/*
 * Pairs a min and a max Double as a value that is compared and hashed field by field.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@DoNotStrip
@Keep
data class Range(
        @DoNotStrip
        @Keep val min: Double,
        @DoNotStrip
        @Keep val max: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Range) return false
        // Both values are boxed, so this follows Double.equals. Range(NaN, 1.0) equals another
        // Range(NaN, 1.0), but a min of 0.0 and a min of -0.0 make two ranges unequal. hashCode
        // agrees with this.
        return Objects.deepEquals(min, other.min) && Objects.deepEquals(max, other.max)
    }

    override fun hashCode(): Int = arrayOf<Any?>(min, max).contentDeepHashCode()

    companion object {
        @JvmStatic
        @Keep
        @DoNotStrip
        private fun fromCpp(min: Double, max: Double): Range = Range(min, max)
    }
}
