/*
 * Wraps one HybridCameraOutputSpec as the resolutionBias, and equality and hash are taken from
 * that single field.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@DoNotStrip
@Keep
data class ResolutionBiasConstraint(
        @DoNotStrip
        @Keep val resolutionBias: HybridCameraOutputSpec
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResolutionBiasConstraint) return false
        // A match depends entirely on how HybridCameraOutputSpec defines equals. If it does not
        // override equals, only the same instance matches.
        return Objects.deepEquals(resolutionBias, other.resolutionBias)
    }

    override fun hashCode(): Int = arrayOf<Any?>(resolutionBias).contentDeepHashCode()

    companion object {
        @JvmStatic
        @Keep
        @DoNotStrip
        private fun fromCpp(resolutionBias: HybridCameraOutputSpec): ResolutionBiasConstraint = ResolutionBiasConstraint(resolutionBias)
    }
}
