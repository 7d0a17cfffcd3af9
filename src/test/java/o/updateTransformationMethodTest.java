/*
 * Checks updateTransformationMethod, which emits the single value of a Callable. A result is
 * emitted and completes. A thrown exception becomes the error. A null result becomes a
 * NullPointerException. call() returns the callable's value directly.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

/**
 * The stream of a callable's single result.
 */
public class updateTransformationMethodTest {

    @Test
    public void emitsTheResultOrTheFailure() throws Exception {
        new updateTransformationMethod<>(() -> "v").test().assertResult("v");
        new updateTransformationMethod<>(() -> { throw new IllegalStateException("x"); })
                .test().assertNoValues().assertError(IllegalStateException.class);
        new updateTransformationMethod<>(() -> null).test().assertError(NullPointerException.class);
        assertEquals("v", new updateTransformationMethod<>(() -> "v").call());
    }

    @Test
    public void aSubscriberThatDisposesAtOnceNeverRunsTheCallable() {
        AtomicBoolean ran = new AtomicBoolean();
        // test(true) disposes before subscription, so the callable must not run and no event may
        // arrive.
        new updateTransformationMethod<>(() -> { ran.set(true); return "v"; }).test(true).assertEmpty();
        assertFalse(ran.get());
    }
}
