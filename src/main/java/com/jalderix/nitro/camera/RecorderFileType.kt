/*
 * Lists the two recorder container types, with MP4 as 0 and MOV as 1.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class RecorderFileType(
        @DoNotStrip
        @Keep val value: Int
) { MP4(0), MOV(1);
    companion object {}
}
