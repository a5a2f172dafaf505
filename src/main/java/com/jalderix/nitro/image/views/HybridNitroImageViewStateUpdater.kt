/*
 * Forwards prop updates from the view manager's updateState to updateViewProps. That is an
 * external function implemented in native code through JNI, so it needs the library that registers
 * it to be loaded first.
 */
package com.jalderix.nitro.image.views

import com.facebook.react.uimanager.StateWrapper
import com.jalderix.nitro.image.HybridNitroImageViewSpec

/**
 * A helper class to statically update the given [HybridNitroImageViewSpec]'s props
 * when the View's `updateState(...)` lifecycle method is called.
 */
internal abstract class HybridNitroImageViewStateUpdater {
  companion object {
    @JvmStatic
    external fun updateViewProps(
      view: HybridNitroImageViewSpec,
      stateWrapper: StateWrapper,
      oldStateWrapper: StateWrapper?
    )

    fun applyViewProps(
      view: HybridNitroImageViewSpec,
      stateWrapper: StateWrapper,
      oldStateWrapper: StateWrapper?
    ) {
      updateViewProps(view, stateWrapper, oldStateWrapper)
    }
  }
}
