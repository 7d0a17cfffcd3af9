/*
 * Checks that TaskContinuation passes a completed task's result on to the next task, and passes a
 * failure on as the very same exception instance.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;

public class TaskContinuationTest {

    @Test
    public void nextStepGetsTheResultOrTheFailure() {
        // Runnable::run runs the continuation on the calling thread, so next has finished by the
        // getResult below.
        Task<Object> next = Tasks.forResult("done").continueWith(Runnable::run, new TaskContinuation(null));
        assertEquals("done", next.getResult());
        IllegalStateException failure = new IllegalStateException("no network");
        Task<Object> failed = Tasks.forException(failure).continueWith(Runnable::run, new TaskContinuation(null));
        assertSame(failure, failed.getException());
    }
}
