/*
 * Two color ranges, with VIDEO as 0 and FULL as 1, each stored as an explicit Int value.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class TargetColorRange(
        @DoNotStrip
        @Keep val value: Int
) { VIDEO(0), FULL(1);
    companion object {}
}
