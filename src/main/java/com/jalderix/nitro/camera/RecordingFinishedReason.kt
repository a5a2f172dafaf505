/*
 * Gives why a recording finished: it was stopped, or it reached its duration or file-size limit.
 * The reasons are numbered 0 to 2.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class RecordingFinishedReason(
        @DoNotStrip
        @Keep val value: Int
) { STOPPED(0), MAX_DURATION_REACHED(1), MAX_FILE_SIZE_REACHED(2);
    companion object {}
}
