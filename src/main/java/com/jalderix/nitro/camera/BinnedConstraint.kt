/*
 * Asks for a binned or an unbinned sensor format as a constraint value that native code builds
 * through fromCpp.
 */
package com.jalderix.nitro.camera

import annotations.GeneratedSpecAnnotation
import androidx.annotation.Keep

@GeneratedSpecAnnotation
@Keep
data class BinnedConstraint(
  @GeneratedSpecAnnotation
  @Keep
  val binned: Boolean
) {
  companion object {
    @JvmStatic
    @GeneratedSpecAnnotation
    @Keep
    private fun fromCpp(binned: Boolean): BinnedConstraint {
      return BinnedConstraint(binned)
    }
  }
}
