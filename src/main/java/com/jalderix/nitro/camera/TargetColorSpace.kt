/*
 * Six target color spaces numbered 0 to 5. Each value is fixed per entry, so reordering the
 * entries changes their ordinal but not their value.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class TargetColorSpace(
        @DoNotStrip
        @Keep val value: Int
) { SRGB(0), DOLBY_VISION(1), P3_D65(2), HLG_BT2020(3), APPLE_LOG(4), APPLE_LOG_2(5);
    companion object {}
}
