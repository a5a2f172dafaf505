/*
 * Bundles four optional recording settings, any of which may be null. Equality and hash cover all
 * four fields, so two settings differ if any one field differs.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep
import java.util.Objects

@DoNotStrip
@Keep
data class RecorderSettings(
        @DoNotStrip
        @Keep val location: HybridLocationSpec?,
        @DoNotStrip
        @Keep val filePath: String?,
        @DoNotStrip
        @Keep val maxDuration: Double?,
        @DoNotStrip
        @Keep val maxFileSize: Double?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecorderSettings) return false
        // deepEquals treats two nulls as equal and null versus a value as unequal. location
        // compares by HybridLocationSpec's own equals, and the Doubles follow boxed Double.equals,
        // so 0.0 and -0.0 differ.
        return Objects.deepEquals(location, other.location) && Objects.deepEquals(filePath, other.filePath)
                && Objects.deepEquals(maxDuration, other.maxDuration)
                && Objects.deepEquals(maxFileSize, other.maxFileSize)
    }

    override fun hashCode(): Int = arrayOf<Any?>(location, filePath, maxDuration, maxFileSize).contentDeepHashCode()

    companion object {
        @JvmStatic
        @Keep
        @DoNotStrip
        private fun fromCpp(location: HybridLocationSpec?, filePath: String?, maxDuration: Double?, maxFileSize: Double?): RecorderSettings = RecorderSettings(location, filePath, maxDuration, maxFileSize)
    }
}
