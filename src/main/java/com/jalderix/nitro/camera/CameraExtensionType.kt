/*
 * The vendor camera extensions a device may offer, each with a fixed value.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class CameraExtensionType(
        @DoNotStrip
        @Keep val value: Int
) { AUTO(0), BOKEH(1), HDR(2), NIGHT(3), FACE_RETOUCH(4);
    companion object {}
}
