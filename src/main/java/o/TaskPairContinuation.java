/*
 * Chained continuation that ignores the task it receives and returns owner.completeTasks(first,
 * second), with the owner and both tasks fixed when the continuation is constructed.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskPairContinuation implements Continuation {
    public final TaskCoordinator owner;
    public final Task first;
    public final Task second;

    public TaskPairContinuation(TaskCoordinator owner, Task first, Task second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Nullable
    @Override
    public final Object then(@NonNull Task task) throws Exception {
        return owner.completeTasks(first, second);
    }
}
