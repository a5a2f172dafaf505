/*
 * Holds a width and a height as Doubles, which are compared and hashed field by field.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@DoNotStrip
@Keep
data class Size(
        @DoNotStrip
        @Keep val width: Double,
        @DoNotStrip
        @Keep val height: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false
        // Boxed Double.equals is used here, so a NaN width equals another NaN width. Heights of
        // 0.0 and -0.0 still make two sizes unequal.
        return Objects.deepEquals(width, other.width) && Objects.deepEquals(height, other.height)
    }

    override fun hashCode(): Int = arrayOf<Any?>(width, height).contentDeepHashCode()

    companion object {
        @JvmStatic
        @Keep
        @DoNotStrip
        private fun fromCpp(width: Double, height: Double): Size = Size(width, height)
    }
}
