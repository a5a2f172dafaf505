/*
 * Three prioritization levels, each carrying an explicit Int value that equals its declaration
 * position.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class QualityPrioritization(
        @DoNotStrip
        @Keep val value: Int
) { SPEED(0), BALANCED(1), QUALITY(2);
    /**
     * The companion is empty, but it lets extension functions be declared on
     * QualityPrioritization.Companion.
     */
    companion object {}
}
