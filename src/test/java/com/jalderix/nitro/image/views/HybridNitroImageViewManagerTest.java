/*
 * Tests the view manager that the app's packages register under the name NitroImageView, fetched
 * from the host of a MainActivity started under Robolectric. Each test creates views through it
 * with a ThemedReactContext over the host's context and the activity, and reads the holder each
 * view carries under R.id.hybrid_view_tag, checking creation, dropping and recycling.
 */
package com.jalderix.nitro.image.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.caltemex.Locket.MainActivity;
import com.caltemex.Locket.MainApplication;
import com.caltemex.Locket.R;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.uimanager.StateWrapper;
import com.facebook.react.uimanager.ThemedReactContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The NitroImageView manager as the app's package registers it. */
@RunWith(RobolectricTestRunner.class)
public class HybridNitroImageViewManagerTest {
    private HybridNitroImageViewManager manager;
    private ThemedReactContext themedContext;

    @Before
    public void start() {
        // setup() drives the activity through create, start and resume before the host is asked
        // for anything.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ReactNativeHost host = ((MainApplication) activity.getApplication()).getReactNativeHost();
        // A different class under this name fails the cast in setup, and an unregistered name
        // gives null, so the tests then fail on their first call.
        manager = (HybridNitroImageViewManager) host.getViewManager("NitroImageView");
        themedContext = new ThemedReactContext(host.getReactApplicationContext(), activity);
    }

    private static HybridNitroImageViewManager.HybridViewHolder holder(View view) {
        // Gives null for a view that carries no such tag.
        return (HybridNitroImageViewManager.HybridViewHolder) view.getTag(R.id.hybrid_view_tag);
    }

    @Test
    public void createdViewIsAnImageViewTaggedWithItsHybridView() {
        View view = manager.createView(themedContext);
        assertTrue(view instanceof ImageView);
        assertSame(view, holder(view).getHybridView().getView());
    }

    @Test
    public void droppingClearsTheStateAndTheImageAndRecyclesTheView() {
        ImageView view = (ImageView) manager.createView(themedContext);
        holder(view).setStateWrapper(new StateWrapper() {
        });
        view.setImageDrawable(new ColorDrawable(0xFF00FF00));

        manager.onDropViewInstance(view);
        assertNull(holder(view).getStateWrapper());
        assertNull(view.getDrawable());
        // The same instance coming back from createView shows that the dropped view is kept for
        // reuse instead of being discarded.
        assertSame(view, manager.createView(themedContext));
    }

    @Test
    public void prepareToRecycleViewReturnsTheViewWithItsImageCleared() {
        ImageView view = (ImageView) manager.createView(themedContext);
        view.setImageDrawable(new ColorDrawable(0xFF00FF00));
        assertSame(view, manager.prepareToRecycleView(themedContext, view));
        assertNull(view.getDrawable());

        // A plain View carries no holder tag, so the manager hands back null instead of a recycled
        // view.
        View untagged = new View(themedContext);
        assertEquals(null, manager.prepareToRecycleView(themedContext, untagged));
    }
}
