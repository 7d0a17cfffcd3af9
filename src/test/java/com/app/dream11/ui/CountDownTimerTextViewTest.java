/*
 * Drives the countdown text view through its public setters and updateText. It checks the text
 * shown for a remaining span, how an end time already in the past is reported to the listener, and
 * that restarting a finished countdown does not report completion twice. The third test swaps
 * RxJava's computation scheduler for a TestScheduler so timer ticks advance only on demand. It
 * then drains the Robolectric main looper so anything posted there runs before the assertion.
 */
package com.app.dream11.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerTextViewTest {
    @Test
    public void showsTheTimeLeftWithTheLocalisedDaysAndSuffix() {
        CountDownTimerTextView view = new CountDownTimerTextView(RuntimeEnvironment.getApplication());
        // The end is two days and one hour ahead, but the expected text keeps only the two whole
        // days, followed by the default suffix.
        view.setEndTimeEpoch(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2) + TimeUnit.HOURS.toMillis(1));
        view.updateText();
        assertEquals("2 days left", view.getText().toString());

        view.setDaysText("d");
        view.setShouldShowSuffix(false);
        view.setEndTimeEpoch(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(3) + 30_000);
        view.updateText();
        // The end is set 3 minutes 30 seconds ahead, but a few milliseconds pass before updateText
        // reads the clock, so the seconds may already read 29; the pattern accepts either.
        assertTrue(view.getText().toString(), view.getText().toString().matches("3m (29|30)s"));
    }

    @Test
    public void aPassedEndTellsTheListenerItsDateAndShowsZero() {
        CountDownTimerTextView view = new CountDownTimerTextView(RuntimeEnvironment.getApplication());
        List<Date> completed = new ArrayList<>();
        view.setOnCountDownTimerListener(completed::add);
        Date end = new Date(System.currentTimeMillis() - 1000);

        view.setEndTime(end);
        view.updateText();

        assertEquals(1, completed.size());
        assertEquals(end, completed.get(0));
        assertEquals("0s left", view.getText().toString());
    }

    @Test
    public void aFinishedCountdownDoesNotTellTheListenerAgainWhenRestarted() {
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler RxJava hands out becomes the test clock; the finally block
        // resets the plugins so later tests get real schedulers again.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            CountDownTimerTextView view = new CountDownTimerTextView(RuntimeEnvironment.getApplication());
            List<Date> completed = new ArrayList<>();
            view.setOnCountDownTimerListener(completed::add);
            view.setEndTime(new Date(System.currentTimeMillis() - 1000));
            view.updateText();

            view.startCountDown();
            // Two virtual seconds let any timer ticks fire, and idling the main looper then runs
            // what they posted, so a second completion call would be counted here.
            clock.advanceTimeBy(2, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, completed.size());
        } finally {
            RxJavaPlugins.reset();
        }
    }
}
