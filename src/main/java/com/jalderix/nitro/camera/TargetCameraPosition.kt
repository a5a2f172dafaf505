/*
 * Three camera positions with explicit values: EXTERNAL is 0, FRONT is 1 and BACK is 2.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
enum class TargetCameraPosition(
        @DoNotStrip
        @Keep val value: Int
) { EXTERNAL(0), FRONT(1), BACK(2);
    companion object {}
}
