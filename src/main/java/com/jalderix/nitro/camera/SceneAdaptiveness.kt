/*
 * Two adaptiveness modes, with CONTINUOUS as 0 and LOCKED as 1, each held as an explicit Int
 * value.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
enum class SceneAdaptiveness(
        @GeneratedSpecAnnotation
        @Keep val value: Int
) { CONTINUOUS(0), LOCKED(1);
    companion object {}
}
