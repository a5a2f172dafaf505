/*
 * Asks for a binned or an unbinned sensor format as a constraint value that native code builds
 * through fromCpp.
 */
package com.jalderix.nitro.camera

import com.facebook.proguard.annotations.DoNotStrip
import androidx.annotation.Keep

@DoNotStrip
@Keep
data class BinnedConstraint(
  @DoNotStrip
  @Keep
  val binned: Boolean
) {
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(binned: Boolean): BinnedConstraint {
      return BinnedConstraint(binned)
    }
  }
}
