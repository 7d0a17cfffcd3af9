/*
 * Checks DistinctUntilChangedFlow, which takes a flow, a key selector and an equality test, and
 * drops each value whose key equals the key of the value before it. collect bridges from Java by
 * running FlowKt.toList into a given list under runBlocking, then returns that list once the flow
 * has finished.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

public class DistinctUntilChangedFlowTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<Integer> collect(Flow<Integer> flow) throws InterruptedException {
        List<Integer> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(flow, out, (Continuation) continuation));
        return out;
    }

    @Test
    public void repeatsOfTheSameKeyInARowAreDropped() throws InterruptedException {
        Flow<Integer> numbers = FlowKt.flowOf(1, 1, 2, 2, 1, -1, 3);

        // With the identity key only neighbours are compared, so the 1 that follows 2 is kept;
        // only the repeated 1 and the repeated 2 are dropped.
        assertEquals(Arrays.asList(1, 2, 1, -1, 3),
                collect(new DistinctUntilChangedFlow<>(numbers, n -> n, Objects::equals)));
        // With Math.abs as the key, -1 follows 1 and both have key 1, so -1 is dropped as well: 1,
        // 1, 2, 2, 1, -1, 3 gives 1, 2, 1, 3.
        assertEquals(Arrays.asList(1, 2, 1, 3),
                collect(new DistinctUntilChangedFlow<>(numbers, n -> Math.abs(n), Objects::equals)));
    }
}
