/*
 * Measures the layout inside an exact 1000 by 1000 box under each resize mode and checks which
 * side it keeps. The helper builds a fresh layout for every call, so a mode or ratio never carries
 * over between checks.
 */
package com.alneren.video.players.alneren;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AspectRatioFrameLayoutTest {
    private static int[] measure(int resizeMode, float ratio) {
        AspectRatioFrameLayout layout = new AspectRatioFrameLayout(RuntimeEnvironment.getApplication());
        layout.setResizeMode(resizeMode);
        layout.setAspectRatio(ratio);
        // Both sides are EXACTLY 1000, which makes the box square with a ratio of 1.0.
        int spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        layout.measure(spec, spec);
        return new int[] {layout.getMeasuredWidth(), layout.getMeasuredHeight()};
    }

    @Test
    public void fitsWideVideoIntoASquareByShrinkingItsHeight() {
        int[] size = measure(AspectRatioFrameLayout.RESIZE_MODE_FIT, 16f / 9f);
        assertEquals(1000, size[0]);
        // 1000 / (16/9) is about 562.5, which the layout measures as 562.
        assertEquals(562, size[1]);
    }

    @Test
    public void eachResizeModeKeepsTheSideItNames() {
        // FIXED_HEIGHT keeps the height at 1000 and widens to 1000 × 16/9 ≈ 1777.8, measured as
        // 1777; FIXED_WIDTH keeps the width and gives the same 562 height as FIT.
        assertEquals(1777, measure(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT, 16f / 9f)[0]);
        assertEquals(562, measure(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, 16f / 9f)[1]);
        // FILL ignores the ratio and keeps the whole square.
        int[] fill = measure(AspectRatioFrameLayout.RESIZE_MODE_FILL, 16f / 9f);
        assertEquals(1000, fill[0]);
        assertEquals(1000, fill[1]);
        // ZOOM grows the width to 1777 so the box is covered instead of letterboxed.
        assertEquals(1777, measure(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, 16f / 9f)[0]);
        // A near match (within 1%) and an unset ratio keep the measured size.
        assertEquals(1000, measure(AspectRatioFrameLayout.RESIZE_MODE_FIT, 1.005f)[1]);
        assertEquals(1000, measure(AspectRatioFrameLayout.RESIZE_MODE_FIT, 0f)[1]);
    }
}
