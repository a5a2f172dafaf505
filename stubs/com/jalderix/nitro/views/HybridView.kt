/*
 * Stand-in for the Nitro modules core (not served): the Kotlin half that generated specs extend;
 * the C++ half it binds to is not rebuilt.
 */
package com.jalderix.nitro.views

import android.view.View
import com.jalderix.nitro.core.HybridObject

/** A hybrid object backed by a platform view; props are applied between beforeUpdate and afterUpdate. */
abstract class HybridView : HybridObject() {
  abstract val view: View

  open fun beforeUpdate() {}

  open fun afterUpdate() {}

  open fun onDropView() {}
}
