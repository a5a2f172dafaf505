/*
 * Where a camera device sits: EXTERNAL is 0, FRONT is 1 and BACK is 2, as in TargetCameraPosition.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
enum class CameraPosition(
        @GeneratedSpecAnnotation
        @Keep val value: Int
) { EXTERNAL(0), FRONT(1), BACK(2);
    companion object {}
}
