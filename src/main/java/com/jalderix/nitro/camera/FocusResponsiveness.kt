/*
 * Lists two focus responsiveness modes, each paired with a fixed integer code: STEADY is 0 and
 * SNAPPY is 1.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation()
@Keep
enum class FocusResponsiveness(@GeneratedSpecAnnotation()
                               @Keep
                               val value: Int) {
  STEADY(0),
  SNAPPY(1);

  companion object
}
