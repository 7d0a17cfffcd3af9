/*
 * Checks that DeferredSharedElements acts as a lazily started coroutine: building it runs nothing,
 * the first start() runs the block once and returns true, and a second start() returns false
 * without running the block again. The block returns Unit without suspending, so the coroutine is
 * already complete when start returns.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;

public class DeferredSharedElementsTest {

    @Test
    public void theLazyCoroutineRunsItsBlockOnceWhenStarted() {
        AtomicInteger runs = new AtomicInteger();
        enableDebugLogging<doTabChanged, Continuation<? super Unit>, Object> block = (scope, continuation) -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        };
        DeferredSharedElements<Unit> coroutine = new DeferredSharedElements<>(EmptyCoroutineContext.INSTANCE, block);
        assertEquals(0, runs.get());
        assertFalse(coroutine.isActive());

        assertTrue(coroutine.start());
        assertEquals(1, runs.get());
        assertTrue(coroutine.isCompleted());
        assertFalse(coroutine.start());
        assertEquals(1, runs.get());
    }
}
