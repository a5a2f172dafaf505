/*
 * The auto-focus system of a session configuration, from none to phase detection.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
enum class AutoFocusSystem(
        @GeneratedSpecAnnotation
        @Keep val value: Int
) { NONE(0), CONTRAST_DETECTION(1), PHASE_DETECTION(2);
    companion object {}
}
