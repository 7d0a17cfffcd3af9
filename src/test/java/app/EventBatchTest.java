/*
 * Checks that event batches compare by the events in their arrays, in order, rather than by the
 * array object.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;
import java.util.Map;
import o.TrackedEvent;
import org.junit.Test;

public class EventBatchTest {

    private static TrackedEvent event(String name) {
        // Each event only maps its name. a and b are reused, so equality between batches rests on
        // the same instances.
        return new TrackedEvent() {
            @Override
            public Map<String, Object> toMap() {
                return Collections.singletonMap("name", name);
            }
        };
    }

    @Test
    public void batchesWithTheSameEventsAreEqualWhateverArrayHoldsThem() {
        TrackedEvent a = event("a");
        TrackedEvent b = event("b");
        EventBatch first = new EventBatch(new TrackedEvent[] {a, b});
        EventBatch second = new EventBatch(new TrackedEvent[] {a, b});
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // The same events in reverse order make a different batch.
        assertNotEquals(first, new EventBatch(new TrackedEvent[] {b, a}));
    }
}
