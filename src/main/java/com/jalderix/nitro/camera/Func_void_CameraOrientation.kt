/*
 * Declares a callback that receives a CameraOrientation and returns nothing, usable wherever a
 * matching Kotlin Function1 is expected.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
interface Func_void_CameraOrientation : Function1<CameraOrientation, Unit> {
  @DoNotStrip
  @Keep
  override fun invoke(orientation: CameraOrientation)
}
