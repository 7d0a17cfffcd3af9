/*
 * Success continuation that ignores the prior result and returns the task TaskRunner.access$5000
 * gives for the Job stored at construction.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class TaskSuccessContinuation implements SuccessContinuation {
    public final TaskRunner.Job source;

    public TaskSuccessContinuation(TaskRunner.Job source) {
        this.source = source;
    }

    @NonNull
    @Override
    public final Task then(@Nullable Object result) throws Exception {
        return TaskRunner.access$5000(source);
    }
}
