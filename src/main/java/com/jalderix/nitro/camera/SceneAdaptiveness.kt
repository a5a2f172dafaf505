/*
 * Two adaptiveness modes, with CONTINUOUS as 0 and LOCKED as 1, each held as an explicit Int
 * value.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class SceneAdaptiveness(
        @DoNotStrip
        @Keep val value: Int
) { CONTINUOUS(0), LOCKED(1);
    companion object {}
}
