/*
 * The hybrid view behind NitroImageView: an ImageView that shows nothing once it is dropped or
 * prepared for reuse.
 */
package com.jalderix.nitro.image

import android.widget.ImageView
import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import com.facebook.react.uimanager.ThemedReactContext
import views.IViewRecycling

@Keep
@DoNotStrip
class HybridImageView(context: ThemedReactContext) : HybridNitroImageViewSpec(), IViewRecycling {
  override val view: ImageView = ImageView(context)

  override fun onDropView() {
    view.setImageDrawable(null)
  }

  override fun prepareForRecycle() {
    view.setImageDrawable(null)
  }
}
