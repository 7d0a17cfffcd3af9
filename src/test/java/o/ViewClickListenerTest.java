/*
 * Checks that a click and an accepted event each run the hook they were built with exactly once.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ViewClickListenerTest {

    @Test
    public void aClickAndAnAcceptedEventRunTheirHooks() {
        AtomicInteger runs = new AtomicInteger();
        // The clicked view is passed as null, so the hook runs without needing a view.
        new ViewClickListener(runs::incrementAndGet).onClick(null);
        new TooltipConsumer(runs::incrementAndGet).accept("shown");
        assertEquals(2, runs.get());
    }
}
