/*
 * Tests Play services Tasks helpers built around TaskCoordinator. CompletionForwarder completes a
 * waiting source when the watched task finishes and accepts a second report without error.
 * ConstantTaskContinuation turns any success into a successful null result. TaskPairContinuation
 * joins two task results into a list, or fails.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.CompletionForwarder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCoordinatorTest {
    /**
     * Runs callbacks on the calling thread, so each task chain has finished before the next
     * assertion.
     */
    private static final Executor DIRECT = Runnable::run;

    @Test
    public void finishedTaskCompletesTheWaitingSourceOnce() {
        TaskCoordinator coordinator = new TaskCoordinator();
        TaskCompletionSource<String> watched = new TaskCompletionSource<>();
        TaskCompletionSource<Void> waiting = new TaskCompletionSource<>();
        CompletionForwarder forwarder = new CompletionForwarder(coordinator, waiting);
        watched.getTask().addOnCompleteListener(DIRECT, forwarder);
        assertFalse(waiting.getTask().isComplete());

        watched.setResult("done");
        assertTrue(waiting.getTask().isSuccessful());
        // A repeated report leaves the completed source as it is.
        forwarder.onComplete(watched.getTask());
        assertTrue(waiting.getTask().isSuccessful());
    }

    @Test
    public void successContinuationGoesOnWithTheCoordinatorTask() {
        // The input result is ignored, and the next task succeeds with null.
        Task<?> next = Tasks.forResult("ignored").onSuccessTask(DIRECT, new ConstantTaskContinuation());
        assertTrue(next.isSuccessful());
        assertNull(next.getResult());
    }

    @Test
    public void pairContinuationJoinsResultsOrFailsWithTheFirstFailure() {
        TaskCoordinator coordinator = new TaskCoordinator();
        // The results keep the order of the two tasks given, here a string then an integer.
        Task<Object> joined = Tasks.forResult(null).continueWith(DIRECT,
                new TaskPairContinuation(coordinator, Tasks.forResult("a"), Tasks.forResult(2)));
        assertEquals(Arrays.asList("a", 2), joined.getResult());

        IOException failure = new IOException("offline");
        // A failed input makes the joined task fail with that same exception, not a wrapper.
        Task<Object> failed = Tasks.forResult(null).continueWith(DIRECT,
                new TaskPairContinuation(coordinator, Tasks.forResult("a"), Tasks.forException(failure)));
        assertFalse(failed.isSuccessful());
        assertSame(failure, failed.getException());

        Task<Object> unfinished = Tasks.forResult(null).continueWith(DIRECT,
                new TaskPairContinuation(coordinator, new TaskCompletionSource<>().getTask(), Tasks.forResult(2)));
        assertTrue(unfinished.getException() instanceof IllegalStateException);
    }
}
