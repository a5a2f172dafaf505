/*
 * Serves React Native views named NitroImageView, each backed by a HybridImageView.
 * createViewInstance tags the platform View with a HybridViewHolder, and later callbacks read that
 * tag to reach the hybrid view and the last StateWrapper it received. updateState wraps native
 * prop application in beforeUpdate/afterUpdate, then saves the new wrapper. Dropping or recycling
 * a view clears the saved wrapper and notifies the hybrid view.
 */
package com.jalderix.nitro.image.views

import android.view.View
import com.facebook.react.uimanager.ReactStylesDiffMap
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.StateWrapper
import com.facebook.react.uimanager.ThemedReactContext
import com.caltemex.Locket.R
import com.jalderix.nitro.image.HybridImageView
import views.IViewRecycling

class HybridNitroImageViewManager : SimpleViewManager<View>() {
  class HybridViewHolder(val hybridView: HybridImageView, var stateWrapper: StateWrapper? = null)

  init {
    // Mark our views as recyclable if the hybrid view supports recycling.
    if (IViewRecycling::class.java.isAssignableFrom(HybridImageView::class.java)) {
      super.setupViewRecycling()
    }
  }

  /**
   * To find the actual HybridViewHolder instance, we attach a tag to
   * our Views through `R.id.hybrid_view_tag`.
   */
  private fun getHybridViewHolder(view: View): HybridViewHolder? {
    val tag = view.getTag(R.id.hybrid_view_tag)
    return tag as? HybridViewHolder
  }

  override fun createViewInstance(reactContext: ThemedReactContext): View {
    val hybridView = HybridImageView(reactContext)
    val view = hybridView.view
    // The tag is the only link from a View back to its HybridImageView, so every later callback
    // depends on it being set here.
    view.setTag(R.id.hybrid_view_tag, HybridViewHolder(hybridView))
    return view
  }

  override fun getName(): String {
    return "NitroImageView"
  }

  override fun onDropViewInstance(view: View) {
    val holder = getHybridViewHolder(view)
    holder?.stateWrapper = null
    holder?.hybridView?.onDropView()
    super.onDropViewInstance(view)
  }

  override fun prepareToRecycleView(reactContext: ThemedReactContext, view: View): View? {
    val superView = super.prepareToRecycleView(reactContext, view) ?: return null
    // Returning null means the view is not recycled, either because the parent manager declined or
    // because the view carries no holder.
    val holder = getHybridViewHolder(superView) ?: return null

    val hybridView = holder.hybridView
    holder.stateWrapper = null
    hybridView.prepareForRecycle()
    return hybridView.view
  }

  override fun updateState(view: View, props: ReactStylesDiffMap, stateWrapper: StateWrapper): Any? {
    // Handle state update for View
    val holder = getHybridViewHolder(view) ?: throw Error("Couldn't find view $view in local views table!")

    val hybridView = holder.hybridView
    // This is null on the first update, and also after a drop or recycle cleared it, so the
    // updater then receives no previous state.
    val oldStateWrapper = holder.stateWrapper

    // Apply all props to HybridView
    hybridView.beforeUpdate()
    HybridNitroImageViewStateUpdater.applyViewProps(hybridView, stateWrapper, oldStateWrapper)
    hybridView.afterUpdate()

    // The wrapper is stored only after the props are applied, so the next update sees it as the
    // old state.
    holder.stateWrapper = stateWrapper
    return super.updateState(view, props, stateWrapper)
  }
}
