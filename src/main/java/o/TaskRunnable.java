/*
 * Runs execute and passes any Exception it throws to an optional TaskCompletionSource, failing
 * that task.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
    private final TaskCompletionSource task;

    protected abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // Errors are not caught here and propagate out of run.
            setException(e);
        }
    }

    public final void setException(Exception e) {
        TaskCompletionSource taskCompletionSource = this.task;
        // With no task, the exception is dropped. trySetException does not throw if the task has
        // already completed.
        if (taskCompletionSource != null) {
            taskCompletionSource.trySetException(e);
        }
    }

    final TaskCompletionSource getTask() {
        return this.task;
    }

    TaskRunnable() {
        this.task = null;
    }

    public TaskRunnable(TaskCompletionSource taskCompletionSource) {
        this.task = taskCompletionSource;
    }
}
