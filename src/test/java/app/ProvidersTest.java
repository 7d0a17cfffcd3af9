/*
 * Tests small helpers: MemoizedProvider's caching and its guard against re-entry, the range of
 * RandomizedBackoff delays, and null-first ordering in Comparisons and FieldNameComparator.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicInteger;
import javax.inject.Provider;
import org.junit.Test;

public class ProvidersTest {

    @Test
    public void memoizedProviderCallsItsDelegateOnce() {
        AtomicInteger calls = new AtomicInteger();
        Provider<Object> provider = MemoizedProvider.memoize(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        assertSame(provider.get(), provider.get());
        assertEquals(1, calls.get());
        // Memoizing an already memoized provider returns it as is rather than wrapping it again.
        assertSame(provider, MemoizedProvider.memoize(provider));
    }

    @Test
    public void recursiveCallWithAnotherResultIsRefused() {
        Object[] holder = new Object[2];
        // On its first run the delegate calls the provider again; the inner call yields one new
        // object and the outer call another, and the differing results are refused as a circular
        // dependency.
        Provider<Object> provider = MemoizedProvider.memoize(() -> {
            if (holder[0] == null) {
                holder[0] = "inner";
                ((Provider<?>) holder[1]).get();
            }
            return new Object();
        });
        // The lambda cannot name provider before it is assigned, so it reaches it through holder.
        holder[1] = provider;
        try {
            provider.get();
            fail();
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("circular dependency"));
        }
        // With an Abort_noop as the first argument, checkSameResult returns the second unchanged.
        assertSame("same", MemoizedProvider.checkSameResult(new Abort_noop(), "same"));
    }

    @Test
    public void backoffGrowsWithTheAttemptPlusJitter() {
        BackoffStrategy backoff = new RandomizedBackoff();
        // The delay is random, so twenty draws sample it; the two ranges overlap, so only their
        // bounds are checked, not that attempt 2 waits longer.
        for (int i = 0; i < 20; i++) {
            long first = backoff.getDelay(0);
            long third = backoff.getDelay(2);
            assertTrue(first >= 2001 && first <= 7000);
            assertTrue(third >= 5001 && third <= 10000);
        }
    }

    @Test
    public void comparisonsPutNullFirst() {
        assertTrue(Comparisons.compareValues(null, "a") < 0);
        assertTrue(Comparisons.compareValues("b", "a") > 0);
        assertEquals(0, Comparisons.compareValues(null, null));
        // Pairs are ordered by their first component: a comes before b even though 2 is greater
        // than 1.
        assertTrue(new FieldNameComparator<kotlin.Pair<String, Integer>>()
                .compare(new kotlin.Pair<>("a", 2), new kotlin.Pair<>("b", 1)) < 0);
    }
}
