/*
 * Joins Play services tasks: one prebuilt finished task for continuations, a hook that finishes a
 * waiting TaskCompletionSource, and a check that turns two finished tasks into a list of their
 * results or into the first failure.
 */
package app;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Coordinates Play-services tasks for its listeners and continuations: a finished task completes
 * the source that waits on it, a success continuation goes on with one shared finished task, and
 * two tasks are joined into the pair of their results.
 */
public class TaskCoordinator {
    /**
     * Tasks.forResult makes a task that is already complete with a null result; it is built once
     * when the class loads and then reused.
     */
    private static final Task<Void> COORDINATOR_TASK = Tasks.forResult(null);

    /**
     * The one finished task that every success continuation goes on with.
     */
    public static Task<Void> access$5000() {
        return COORDINATOR_TASK;
    }

    /**
     * Completes the waiting source; a repeated report finds it complete and changes nothing.
     */
    public void handleCompletion(TaskCompletionSource source) {
        // trySetResult returns false on a source that is already set, where setResult would throw
        // IllegalStateException.
        source.trySetResult(null);
    }

    /**
     * Both results in order when both tasks succeeded; otherwise the first task's failure is
     * thrown, which a continuation turns into a failed task.
     */
    public List<Object> completeTasks(Task first, Task second) throws Exception {
        // The tasks are checked in order, so when both failed, the first task's exception is the
        // one thrown.
        for (Task task : new Task[] { first, second }) {
            if (!task.isComplete()) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (task.isCanceled()) {
                throw new CancellationException("Task was cancelled");
            }
            if (!task.isSuccessful()) {
                throw task.getException();
            }
        }
        // For example, a first result "a" and a second result 3 give the fixed-size list ["a", 3].
        return Arrays.asList(first.getResult(), second.getResult());
    }
}
