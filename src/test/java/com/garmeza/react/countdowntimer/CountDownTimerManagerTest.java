/*
 * Exercises the countdown view manager with the app's clock pinned through TestClock, so each
 * remaining time is a fixed span before START. show() creates a view through the manager inside a
 * themed React context, pins the clock and then sets the start time. attach() puts the view in an
 * activity's content so its text is drawn, and records it so the teardown can detach it and
 * release the clock. The tests cover hour and minute text, clock-style text, day text, seconds
 * text, and a start time that has passed or cannot be read.
 */
package com.garmeza.react.countdowntimer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.garmeza.react.countdowntimer.view.CountDownTimerTextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.TestClock;

/** The view manager under the app's own application, its clock and the system's accessibility state. */
@RunWith(RobolectricTestRunner.class)
public class CountDownTimerManagerTest {
    /**
     * The fixed match start in epoch milliseconds; each test sets "now" to START minus a chosen
     * span.
     */
    private static final long START = 1893492000000L; // 2030-01-01T10:00:00Z

    private CountDownTimerTextView show(CountDownTimerManager manager, long now, String startTime) {
        ThemedReactContext context = new ThemedReactContext(
                new ReactApplicationContext(RuntimeEnvironment.getApplication()), RuntimeEnvironment.getApplication());
        CountDownTimerTextView view = manager.createViewInstance(context);
        // The clock stays pinned to this value until the next set or the teardown, so a later view
        // in the same test replaces it for every view.
        TestClock.set(() -> now);
        manager.setMatchStartTime(view, startTime);
        return view;
    }

    /**
     * Views attached during the current test, so the teardown can take each one off screen.
     */
    private final List<CountDownTimerTextView> shown = new ArrayList<>();

    private void attach(CountDownTimerTextView view) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(view);
        shown.add(view);
    }

    /** Taking the views off screen stops their tickers; the app's clock goes back to the system's. */
    @After
    public void removeViews() {
        // Only attach() adds to the list, so every view here has the activity's content frame as
        // its parent.
        for (CountDownTimerTextView view : shown) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        TestClock.set(null);
    }

    @Test
    public void showsTheTimeLeftUntilTheMatchStarts() {
        // Turns on accessibility in the shadow service; with it on, the view is expected to
        // describe itself as "timer".
        shadowOf((AccessibilityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE)).setEnabled(true);
        CountDownTimerManager manager = new CountDownTimerManager(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        // Now is 3 h 20 m (12,000 s) before START, and the start time is given as an ISO-8601
        // string here. The expected text is the prefix, then "3h 20m", then the default " left".
        CountDownTimerTextView view = show(manager, START - (3 * 3600 + 20 * 60) * 1000L, "2030-01-01T10:00:00Z");
        manager.setPrependText(view, "Starts in ");
        attach(view);

        assertEquals("CountDownTimerText", manager.getName());
        assertEquals("Starts in 3h 20m left", view.getText().toString());
        assertEquals("timer", view.getContentDescription());
    }

    @Test
    public void formatsFollowTheSecondsPropsAndAnEmptySuffixHidesIt() {
        CountDownTimerManager manager = new CountDownTimerManager(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        // Now is 3 h 20 m 5 s before START, and the start time is passed as epoch milliseconds in
        // text form. The seconds flag with format gives "03:20:05", and the empty suffix drops "
        // left".
        CountDownTimerTextView clock = show(manager, START - (3 * 3600 + 20 * 60 + 5) * 1000L, Long.toString(START));
        manager.setShowSecondsFlagWithFormat(clock, true);
        manager.setAppendText(clock, "");
        attach(clock);
        assertEquals("03:20:05", clock.getText().toString());

        // 2 days and 5 hours before START, with no seconds flag, is expected to read "2d 5h"
        // followed by the custom suffix.
        CountDownTimerTextView days = show(manager, START - (2 * 86400 + 5 * 3600) * 1000L, Long.toString(START));
        manager.setAppendText(days, " to go");
        attach(days);
        assertEquals("2d 5h to go", days.getText().toString());

        // 4 m 10 s before START; the plain seconds flag adds "10s" in unit form rather than clock
        // form.
        CountDownTimerTextView seconds = show(manager, START - 4 * 60_000L - 10_000L, Long.toString(START));
        manager.setShowSecondsFlag(seconds, true);
        attach(seconds);
        assertEquals("4m 10s left", seconds.getText().toString());
    }

    @Test
    public void aStartedMatchAndAnUnreadableStartTimeBothReadZero() {
        CountDownTimerManager manager = new CountDownTimerManager(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
        // Outside a React screen the end of the timer is told to no one.
        CountDownTimerTextView over = new CountDownTimerTextView(RuntimeEnvironment.getApplication());
        // Now is one second after START, and the test expects "0s left" rather than a negative
        // span.
        TestClock.set(() -> START + 1000);
        manager.setMatchStartTime(over, Long.toString(START));
        attach(over);
        assertEquals("0s left", over.getText().toString());

        CountDownTimerTextView unreadable = new CountDownTimerTextView(RuntimeEnvironment.getApplication());
        // The clock is still one second past START here; text that cannot be parsed is also
        // expected to read zero, with no exception.
        manager.setMatchStartTime(unreadable, "next tuesday");
        attach(unreadable);
        assertEquals("0s left", unreadable.getText().toString());
    }
}
