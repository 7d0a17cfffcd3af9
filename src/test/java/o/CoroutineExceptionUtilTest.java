/*
 * Checks the two exception helpers: handing a failure to the CoroutineExceptionHandler found in a
 * context, and combining a handler's own failure with the original one. The merged throwable has
 * the handler's exception as its cause and the original as its only suppressed exception. Merging
 * an exception with itself returns that same instance instead of wrapping it.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import org.junit.Test;

/** A coroutine's exception goes to the handler in its context; a failing handler's error keeps the original. */
public class CoroutineExceptionUtilTest {
    @Test
    public void handlerInTheContextGetsTheException() {
        List<Throwable> seen = new ArrayList<>();
        CoroutineExceptionHandler handler = CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, t) -> {
            seen.add(t);
            return Unit.INSTANCE;
        });
        IllegalStateException failure = new IllegalStateException("boom");
        // The handler is itself a coroutine context element, so it serves here as the whole
        // context.
        CoroutineExceptionUtil.handleCoroutineException(handler, failure);
        assertSame(failure, seen.get(0));
    }

    @Test
    public void mergedExceptionWrapsTheHandlersAndKeepsTheOriginal() {
        IllegalStateException original = new IllegalStateException("original");
        RuntimeException thrown = new RuntimeException("handler failed");
        Throwable merged = CoroutineExceptionUtil.mergeExceptions(original, thrown);
        assertSame(thrown, merged.getCause());
        assertArrayEquals(new Throwable[]{original}, merged.getSuppressed());
        assertSame(original, CoroutineExceptionUtil.mergeExceptions(original, original));
    }
}
