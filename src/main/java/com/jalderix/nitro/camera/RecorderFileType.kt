/*
 * Lists the two recorder container types, with MP4 as 0 and MOV as 1.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
enum class RecorderFileType(
        @GeneratedSpecAnnotation
        @Keep val value: Int
) { MP4(0), MOV(1);
    companion object {}
}
