/*
 * Declares a callback that receives a CameraOrientation and returns nothing, usable wherever a
 * matching Kotlin Function1 is expected.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation()
@Keep
interface Func_void_CameraOrientation : Function1<CameraOrientation, Unit> {
  @GeneratedSpecAnnotation()
  @Keep
  override fun invoke(orientation: CameraOrientation)
}
