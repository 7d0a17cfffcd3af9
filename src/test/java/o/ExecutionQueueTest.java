/*
 * Checks that ExecutionQueue holds tasks until drainQueue, runs them in order then, and after
 * draining passes new tasks straight to their executor. A direct executor runs each task on the
 * calling thread, so results can be checked right after each call.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;

public class ExecutionQueueTest {

    @Test
    public void queuedTasksRunInOrderOnDrainThenRunAtOnce() {
        List<String> ran = new ArrayList<>();
        Executor direct = Runnable::run;
        ExecutionQueue queue = new ExecutionQueue();
        queue.execute(() -> ran.add("first"), direct);
        queue.execute(() -> ran.add("second"), direct);
        // Nothing runs before the drain.
        assertEquals(0, ran.size());
        queue.drainQueue();
        queue.execute(() -> ran.add("third"), direct);
        assertEquals(List.of("first", "second", "third"), ran);
    }

    @Test
    public void aRejectingExecutorDoesNotStopTheOthers() {
        List<String> ran = new ArrayList<>();
        ExecutionQueue queue = new ExecutionQueue();
        // This executor throws on every task, yet the drain must still run the task queued after
        // it.
        queue.execute(() -> ran.add("lost"), r -> { throw new IllegalStateException("rejected"); });
        queue.execute(() -> ran.add("kept"), Runnable::run);
        queue.drainQueue();
        assertEquals(List.of("kept"), ran);
    }
}
