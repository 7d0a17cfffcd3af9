/*
 * Exercises the one-shot loop of RepeatingInvoker. The first fire runs the callback count times,
 * later fires do nothing, and the callback field is read again before each run.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class RepeatingInvokerTest {

    @Test
    public void firesTheCallbackCountTimesOnlyOnce() {
        AtomicInteger calls = new AtomicInteger();
        RepeatingInvoker invoker = new RepeatingInvoker();
        invoker.count = 3;
        invoker.callback = () -> {
            calls.incrementAndGet();
            return UnitValue.INSTANCE;
        };
        assertFalse(invoker.isFired());
        invoker.fire();
        // The second fire is ignored, so the total is three runs rather than six.
        invoker.fire();
        assertEquals(3, calls.get());
        assertTrue(invoker.isFired());
    }

    @Test
    public void aCallbackClearedMidRunStopsTheRest() {
        AtomicInteger calls = new AtomicInteger();
        RepeatingInvoker invoker = new RepeatingInvoker();
        invoker.count = 5;
        invoker.callback = () -> {
            calls.incrementAndGet();
            // Clearing the callback from inside itself ends the loop after one of the five runs.
            invoker.callback = null;
            return UnitValue.INSTANCE;
        };
        invoker.fire();
        assertEquals(1, calls.get());
    }
}
