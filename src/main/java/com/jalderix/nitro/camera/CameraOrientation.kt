/*
 * The four orientations of a frame, photo or output, clockwise from upright, each with a fixed value.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class CameraOrientation(
        @DoNotStrip
        @Keep val value: Int
) { UP(0), RIGHT(1), DOWN(2), LEFT(3);
    companion object {}
}
