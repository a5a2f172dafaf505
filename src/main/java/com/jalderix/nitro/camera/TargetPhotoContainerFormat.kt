/*
 * Lists the photo container formats a capture can target, each paired with an Int value starting
 * at 0.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@Keep
@DoNotStrip
enum class TargetPhotoContainerFormat(@DoNotStrip @Keep val value: Int) {
  JPEG(0),
  HEIC(1),
  DNG(2),
  NATIVE(3);

  companion object
}
