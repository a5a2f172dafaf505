/*
 * Wraps a single TargetStabilizationMode as a value object, so equality and hash depend only on
 * that mode.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@DoNotStrip
@Keep
data class PreviewStabilizationModeConstraint(
        @DoNotStrip
        @Keep val previewStabilizationMode: TargetStabilizationMode
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewStabilizationModeConstraint) return false
        return Objects.deepEquals(previewStabilizationMode, other.previewStabilizationMode)
    }

    override fun hashCode(): Int = arrayOf<Any?>(previewStabilizationMode).contentDeepHashCode()

    companion object {
        // This is private, so no Kotlin code shown calls it. @JvmStatic makes it a real static
        // method on the class, and @Keep stops code shrinking from removing it.
        @JvmStatic
        @Keep
        @DoNotStrip
        private fun fromCpp(previewStabilizationMode: TargetStabilizationMode): PreviewStabilizationModeConstraint = PreviewStabilizationModeConstraint(previewStabilizationMode)
    }
}
