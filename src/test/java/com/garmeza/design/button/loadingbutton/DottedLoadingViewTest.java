/*
 * Builds the dotted loading view from an attribute set in which the dot count and the dot size are
 * each optional. The tests then check the dots it creates as children, the measured size of a dot
 * and the staggered start times of the dots' animations. Each view goes into the content of a
 * fresh activity that has been set up, so it is attached to a window.
 */
package com.garmeza.design.button.loadingbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.util.AttributeSet;

import common.Dimensions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DottedLoadingViewTest {
    /**
     * A null argument leaves that attribute out of the set, so the view falls back to its own
     * default for it.
     */
    private static DottedLoadingView inflate(String count, String size) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Robolectric.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        if (count != null) {
            builder.addAttribute(com.app.dream11Pro.R.attr.dotsCount, count);
        }
        if (size != null) {
            builder.addAttribute(com.app.dream11Pro.R.attr.dotSize, size);
        }
        AttributeSet attrs = builder.build();
        DottedLoadingView view = new DottedLoadingView(activity, attrs);
        activity.setContentView(view);
        return view;
    }

    @Test
    public void showsThreeMediumDotsThatPulseWhileVisible() {
        DottedLoadingView view = inflate(null, null);
        assertEquals(3, view.getChildCount());
        DotView first = (DotView) view.getChildAt(0);
        first.measure(0, 0);
        // With no size attribute, the expected height is twice 6 dp, converted through the same
        // helper the app uses.
        assertEquals(2 * Dimensions.dpToPx(6), first.getMeasuredHeight());

        // Each dot starts one step (duration / count = 200ms) after the one before it.
        view.startAnimation();
        long start = first.getAnimation().getStartTime();
        assertEquals(start + 200, view.getChildAt(1).getAnimation().getStartTime());
        assertEquals(start + 400, view.getChildAt(2).getAnimation().getStartTime());
        // Start times are already assigned at this point, yet the test expects the first dot not
        // to count as started.
        assertFalse(first.isAnimationStarted());
    }

    @Test
    public void dotCountIsCappedAtTenAndSmallDotsAreSmaller() {
        // "25" is above the cap, so exactly ten dots are expected, and the last one is index 9.
        // Size "0" selects the small dot, which is expected to measure twice 4 dp.
        DottedLoadingView view = inflate("25", "0");
        assertEquals(10, view.getChildCount());
        DotView dot = (DotView) view.getChildAt(9);
        dot.measure(0, 0);
        assertEquals(2 * Dimensions.dpToPx(4), dot.getMeasuredHeight());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void anUnknownDotSizeIsRejected() {
        // Size "2" has no matching entry, and building the view is expected to throw
        // ArrayIndexOutOfBoundsException.
        inflate("3", "2");
    }
}
