/*
 * The auto-focus system of a session configuration, from none to phase detection.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class AutoFocusSystem(
        @DoNotStrip
        @Keep val value: Int
) { NONE(0), CONTRAST_DETECTION(1), PHASE_DETECTION(2);
    companion object {}
}
