/*
 * The vendor camera extensions a device may offer, each with a fixed value.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
enum class CameraExtensionType(
        @GeneratedSpecAnnotation
        @Keep val value: Int
) { AUTO(0), BOKEH(1), HDR(2), NIGHT(3), FACE_RETOUCH(4);
    companion object {}
}
