/*
 * The four orientations of a frame, photo or output, clockwise from upright, each with a fixed value.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
enum class CameraOrientation(
        @GeneratedSpecAnnotation
        @Keep val value: Int
) { UP(0), RIGHT(1), DOWN(2), LEFT(3);
    companion object {}
}
