/*
 * Invokes SendEventToCallbackLambda and SendEventToCallbackFallbackLambda directly, first with a
 * live callback and then with a null or cleared SoftReference. The callback is held only through
 * that reference, so it may be gone when a lambda runs, and both lambdas are checked in that
 * state.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dream.sports.events.IEventCallback;
import com.dream.sports.events.filters.EventDestinations;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/** The events mediator's callback hand-off: the events keyed by destination reach the callback. */
public class SendEventToCallbackLambdaTest {

    /**
     * Keeps every map it receives, so the test can count the calls and see which map instance each
     * one carried; errors are ignored.
     */
    private static final class Recorder implements IEventCallback {
        final List<HashMap<String, Event>> received = new ArrayList<>();

        @Override
        public void sendEventToDestinations(HashMap<String, Event> eventsByDestination) {
            received.add(eventsByDestination);
        }

        @Override
        public void error(Throwable error) {
        }
    }

    @Test
    public void handsTheMapToALiveCallbackAndSkipsAMissingOne() {
        HashMap<String, Event> map = new HashMap<>();
        // One event keyed by its destination name, the shape the lambdas pass on.
        map.put("FIREBASE", new Event("match_viewed", new HashMap<>(),
                Collections.singletonList(EventDestinations.FIREBASE), false));
        Recorder recorder = new Recorder();

        new SendEventToCallbackLambda(new SoftReference<>(recorder), map).invoke();
        new SendEventToCallbackFallbackLambda(new SoftReference<>(recorder), map).invoke();
        // Each lambda delivers once, and both pass the very map they were given rather than a
        // copy.
        assertEquals(2, recorder.received.size());
        assertSame(map, recorder.received.get(0));
        assertSame(map, recorder.received.get(1));

        // No reference, or a cleared one: nothing is sent and nothing fails.
        new SendEventToCallbackLambda(null, map).invoke();
        SoftReference<IEventCallback> cleared = new SoftReference<>(recorder);
        cleared.clear();
        new SendEventToCallbackFallbackLambda(cleared, map).invoke();
        // The count is still 2, so neither the null reference nor the cleared one produced a call.
        assertEquals(2, recorder.received.size());
    }
}
