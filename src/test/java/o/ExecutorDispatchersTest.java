/*
 * Checks both directions of converting between an Executor and a coroutine dispatcher. The first
 * test gives the dispatcher an executor that only queues work, which proves the dispatcher hands
 * the block to the executor instead of running it itself. The second shows that converting back
 * from an executor made from a dispatcher returns that same dispatcher object.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import org.junit.Test;

public class ExecutorDispatchersTest {

    @Test
    public void wrapsAnExecutorAndRunsDispatchedWorkOnIt() {
        List<Runnable> queued = new ArrayList<>();
        // A method reference to add makes an executor that only queues its Runnable, so nothing
        // runs until the test runs it.
        Executor executor = queued::add;
        CoroutineDispatcher dispatcher = ExecutorDispatchers.asCoroutineDispatcher(executor);
        int[] ran = {0};
        dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran[0]++);
        // Dispatch must only queue the block. The counter moves only when the test takes the block
        // off the queue and runs it.
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals(1, ran[0]);
    }

    @Test
    public void anExecutorMadeFromADispatcherGivesThatDispatcherBack() {
        // Unconfined is one shared dispatcher instance, so identity can be checked with
        // assertSame.
        CoroutineDispatcher dispatcher = Dispatchers.getUnconfined();
        assertSame(dispatcher, ExecutorDispatchers.asCoroutineDispatcher(ExecutorsKt.asExecutor(dispatcher)));
    }
}
