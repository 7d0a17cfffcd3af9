/*
 * A continuation that passes each completed task to TaskRunner.onTaskDone and returns whatever
 * that call yields.
 */
package app;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskContinuation implements Continuation {

    public final TaskRunner owner;

    public TaskContinuation(TaskRunner owner) {
        this.owner = owner;
    }

    @Override
    public final Object then(Task task) {
        return TaskRunner.onTaskDone(task);
    }
}
