/*
 * Checks that the tracking layouts log one PerformanceTracker entry on their first draw, and only
 * while tracking is enabled. Each test configures a layout, draws it into an offscreen bitmap, and
 * counts the lines ShadowLog captured under that tag. The logged message starts with the event
 * name, followed by the source and load instance id in brackets.
 */
package com.app.dream11.core.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class D11RelativeLayoutTrackerTest {
    private static void draw(android.view.View view) {
        // A 10x10 ARGB_8888 bitmap is enough for View.draw to run; only the draw callback matters
        // here, not the pixels.
        view.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void aTrackedLayoutReportsItsFirstDrawOnceUnderItsEvent() {
        D11RelativeLayoutTracker layout = new D11RelativeLayoutTracker(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        layout.setEnableTracker(true);
        layout.setEventName("HomeLoaded");
        layout.setSource("home");
        layout.setLoadInstanceId("load-1");

        draw(layout);
        // The second draw proves the report fires once, because it adds no further log line.
        draw(layout);

        assertEquals(1, ShadowLog.getLogsForTag("PerformanceTracker").size());
        assertTrue(ShadowLog.getLogsForTag("PerformanceTracker").get(0).msg.startsWith("HomeLoaded [home, load-1]"));
    }

    @Test
    public void aLayoutBuiltFromCodeReportsItsFirstDraw() {
        // Built from a context alone with no attribute set, so tracking can only be switched on
        // through the setters.
        D11ConstraintLayoutTracker layout = new D11ConstraintLayoutTracker(RuntimeEnvironment.getApplication());
        layout.setEnableTracker(true);
        layout.setEventName("CartLoaded");

        draw(layout);

        // No source or load instance id was set, and one line is still logged.
        assertEquals(1, ShadowLog.getLogsForTag("PerformanceTracker").size());
    }

    @Test
    public void nothingIsReportedWhileTrackingIsOff() {
        D11RelativeLayoutTracker layout = new D11RelativeLayoutTracker(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());

        // setEnableTracker is never called, so tracking stays at its default, which the empty log
        // shows to be off.
        draw(layout);

        assertTrue(ShadowLog.getLogsForTag("PerformanceTracker").isEmpty());
    }
}
