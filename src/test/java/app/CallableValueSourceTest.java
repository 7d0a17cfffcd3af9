/*
 * Checks that the callable source runs its callable once per subscription and emits the result. It
 * completes empty when the result is null and signals whatever the callable throws.
 */
package app;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class CallableValueSourceTest {

    @Test
    public void eachSubscriptionRunsTheCallableAndNullCompletesEmpty() {
        AtomicInteger calls = new AtomicInteger();
        // The first call returns 7 and every later call returns null, so the first subscription
        // sees one value and the second sees none.
        CallableValueSource<Integer> source = new CallableValueSource<>(() -> calls.incrementAndGet() == 1 ? 7 : null);

        source.test().assertResult(7);
        source.test().assertResult();
        assertEquals(2, calls.get());
    }

    @Test
    public void aThrowingCallableSignalsTheError() {
        IOException failure = new IOException("down");

        new CallableValueSource<Integer>(() -> { throw failure; }).test().assertFailure(IOException.class);
    }

    @Test
    public void disposingInOnSubscribeSkipsTheCallable() {
        AtomicInteger calls = new AtomicInteger();

        // test(true) disposes during onSubscribe, so nothing is emitted and the counter stays at
        // 0.
        new CallableValueSource<>(calls::incrementAndGet).test(true).assertEmpty();
        assertEquals(0, calls.get());
    }
}
