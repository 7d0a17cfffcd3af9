/*
 * Calls the shimmer manager's prop setters directly on a view, as React would on a prop update. It
 * then checks the background shape the setters produce and the JS names the two managers register
 * under. A colour string that cannot be parsed is expected to leave the view with no background at
 * all.
 */
package com.garmeza.react.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.shimmer.Shimmer;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeShimmerViewManagerTest {
    @Test
    public void propsReshapeTheViewAndItsShimmer() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        NativeShimmerViewManager manager = new NativeShimmerViewManager(context);
        NativeShimmerView view = new NativeShimmerView(context);

        // A radius of 12 is expected to become a MaterialShapeDrawable background with a resolved
        // top-left corner of 12, within 0.01.
        manager.setCornerRadius(view, 12);
        manager.setDirection(view, Shimmer.Direction.TOP_TO_BOTTOM);
        manager.setAnimating(view, false);

        assertEquals("NativeShimmerView", manager.getName());
        assertTrue(view.getBackground() instanceof MaterialShapeDrawable);
        MaterialShapeDrawable background = (MaterialShapeDrawable) view.getBackground();
        assertEquals(12f, background.getTopLeftCornerResolvedSize(), 0.01f);
        // The second manager shares the view type but registers under its own JS name.
        assertEquals("NewNativeShimmerView", new NewNativeShimmerViewManager(context).getName());
    }

    @Test
    public void anUnknownColourIsIgnored() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        NativeShimmerView view = new NativeShimmerView(context);
        // "not-a-colour" cannot be parsed; the test expects no exception and no background to be
        // set.
        new NativeShimmerViewManager(context).setForegroundColor(view, "not-a-colour");
        assertNull(view.getBackground());
    }
}
