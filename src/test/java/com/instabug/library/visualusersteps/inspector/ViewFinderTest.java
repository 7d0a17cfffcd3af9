/*
 * Checks ViewFinder.hitTest on a laid-out activity. Given candidate views and a screen point, it
 * returns the innermost visible view containing the point, or the container when only the
 * container holds it, and null when none does.
 */
package com.instabug.library.visualusersteps.inspector;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ViewFinderTest {

    @Test
    public void aTouchFindsTheInnermostVisibleViewUnderIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        Button pay = new Button(activity);
        Button hidden = new Button(activity);
        hidden.setVisibility(View.INVISIBLE);
        screen.addView(pay, new FrameLayout.LayoutParams(200, 100));
        screen.addView(hidden, new FrameLayout.LayoutParams(400, 400));
        activity.setContentView(screen);
        View decor = activity.getWindow().getDecorView();
        // The decor is measured and laid out by hand at 480 by 800, so the views have bounds and
        // screen positions before hit-testing.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        int[] at = new int[2];
        // Points are taken from pay's screen position, so they do not depend on where the content
        // sits in the window.
        pay.getLocationOnScreen(at);

        ViewFinder finder = new ViewFinder(Arrays.asList(screen, pay, hidden));

        // The point 10,10 lies inside pay's 200 by 100 area, so pay wins over its parent.
        assertSame(pay, finder.hitTest(at[0] + 10, at[1] + 10).blockingGet());
        // The point 300,300 is outside pay but inside the invisible 400 by 400 button, which is
        // skipped, so the parent FrameLayout is returned.
        assertSame(screen, finder.hitTest(at[0] + 300, at[1] + 300).blockingGet());
        // A point 900 below pay's top is past the 800 pixel height, so no view holds it and the
        // result is null.
        assertNull(finder.hitTest(at[0] + 10, at[1] + 900).blockingGet());
    }
}
