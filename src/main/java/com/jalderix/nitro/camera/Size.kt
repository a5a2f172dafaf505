/*
 * Holds a width and a height as Doubles, which are compared and hashed field by field.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep
import java.util.Objects

@GeneratedSpecAnnotation
@Keep
data class Size(
        @GeneratedSpecAnnotation
        @Keep val width: Double,
        @GeneratedSpecAnnotation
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
        @GeneratedSpecAnnotation
        private fun fromCpp(width: Double, height: Double): Size = Size(width, height)
    }
}
