/*
 * Checks a process-wide manager that shows one timed message at a time through callbacks. show
 * either makes a callback current, or queues it and asks the current one to dismiss.
 * handleDismissed frees the slot and shows the next message. restartTimeout, pauseTimeout and
 * resumeTimeout drive a main-looper timer that dismisses with event 2, and idleFor advances the
 * looper's clock so the timer can be stepped to the millisecond.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** One message shown at a time: a second one waits for the first to be dismissed, and timers end them. */
@RunWith(RobolectricTestRunner.class)
public class TimedMessageManagerTest {

    /**
     * Callback that records each show and each dismissal, with its event number, in order.
     */
    static final class Recorder implements TimedMessageManager.Callback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onDismissed(int event) {
            events.add("dismissed " + event);
        }

        @Override
        public void onShown() {
            events.add("shown");
        }
    }

    /**
     * A single shared instance, so its state carries across tests unless released.
     */
    private final TimedMessageManager manager = TimedMessageManager.getInstance();
    private final Recorder first = new Recorder();
    private final Recorder second = new Recorder();

    /**
     * Both callbacks are released after each test, so the shared manager starts the next test
     * empty.
     */
    @After
    public void clear() {
        manager.handleDismissed(first);
        manager.handleDismissed(second);
    }

    @Test
    public void aSecondMessageWaitsUntilTheFirstIsDismissedThenTimesOut() {
        manager.show(1000, first);
        assertEquals(List.of("shown"), first.events);

        manager.show(1000, second);
        // Showing a second message asks the first to go with event 4, but the first stays current
        // until handleDismissed. isShowing is already true for the waiting message, before its
        // onShown.
        assertEquals(List.of("shown", "dismissed 4"), first.events);
        assertTrue(second.events.isEmpty());
        assertTrue(manager.isShowing(second));

        manager.handleDismissed(first);
        assertEquals(List.of("shown"), second.events);
        assertFalse(manager.isShowing(first));

        // The timer starts at restartTimeout, not at show. After 999 ms the message is still
        // shown, and at the 1000th ms it is dismissed with event 2.
        manager.restartTimeout(second);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(List.of("shown"), second.events);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("shown", "dismissed 2"), second.events);
    }

    @Test
    public void pausedOrIndefiniteMessagesDoNotTimeOutAndDefaultsUseTheShortOrLongLength() {
        // A duration of -2 shows the message with no timeout, so 60 seconds pass without a
        // dismissal.
        manager.show(-2, first);
        manager.restartTimeout(first);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(List.of("shown"), first.events);
        // dismiss only asks; handleDismissed frees the slot so the next show can become current.
        manager.dismiss(first, 0);
        manager.handleDismissed(first);

        // A duration of -1 picks a default length. The steps below show it is 3000 ms, counted
        // from resume.
        manager.show(-1, second);
        manager.restartTimeout(second);
        // The timer is paused right after the restart, so 10 seconds pass with no dismissal.
        manager.pauseTimeout(second);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(List.of("shown"), second.events);
        manager.resumeTimeout(second);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertEquals(List.of("shown"), second.events);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("shown", "dismissed 2"), second.events);
    }
}
