/*
 * Two color ranges, with VIDEO as 0 and FULL as 1, each stored as an explicit Int value.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
enum class TargetColorRange(
        @GeneratedSpecAnnotation
        @Keep val value: Int
) { VIDEO(0), FULL(1);
    companion object {}
}
