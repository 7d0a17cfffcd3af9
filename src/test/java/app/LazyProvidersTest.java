package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class LazyProvidersTest {

    @Test
    public void providerSetAsksEachProviderOnlyOnFirstReadThenAtOnce() {
        List<String> asked = new ArrayList<>();
        Provider2<String> a = () -> { asked.add("a"); return "A"; };
        LazyProviderSet<String> set = new LazyProviderSet<>(Arrays.asList(a));
        set.addProvider(() -> { asked.add("b"); return "B"; });
        assertEquals(0, asked.size());

        assertEquals(new HashSet<>(Arrays.asList("A", "B")), set.get());
        set.get();
        assertEquals(2, asked.size());

        set.addProvider(() -> "C");
        assertEquals(3, set.providedSet().size());
        assertThrows(UnsupportedOperationException.class, () -> ((Set<String>) set.get()).add("D"));
    }

    @Test
    public void deferredProviderHandsTheDelegateToEarlyAndLateSinksAndTakesItOnce() {
        DeferredProvider<String> deferred = DeferredProvider.Companion.create();
        List<String> got = new ArrayList<>();
        deferred.subscribe(p -> got.add("early:" + p.get()));
        assertEquals(null, deferred.get());

        deferred.setDelegate(() -> "value");
        deferred.subscribe(p -> got.add("late:" + p.get()));
        assertEquals(Arrays.asList("early:value", "late:value"), got);
        assertEquals("value", deferred.get());
        assertThrows(IllegalStateException.class, () -> deferred.setDelegate(() -> "other"));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static HigherKind step(int n) {
        Choice next = n < 100000 ? new Choice.Left<>(n + 1) : new Choice.Right<>(n * 2);
        return Thunk.Companion.just(next);
    }

    @Test
    public void thunkLoopsThroughLeftValuesUntilARightOne() {
        Integer result = Thunk.Companion.<Integer, Integer>loop(0, n -> step(n));
        assertEquals(Integer.valueOf(200000), result);

        List<String> ran = new ArrayList<>();
        Thunk<Integer> lazy = Thunk.Companion.pure(() -> { ran.add("f"); return 20; });
        assertEquals(0, ran.size());
        assertEquals(Integer.valueOf(21), lazy.map(x -> x + 1).extract());
        assertEquals(Integer.valueOf(40), lazy.bind(x -> Thunk.Companion.just(x * 2)).extract());
    }
}
