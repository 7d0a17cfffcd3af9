/*
 * Success continuation that discards the prior task's result and returns the task supplied by
 * TaskCoordinator.access$5000().
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class ConstantTaskContinuation implements SuccessContinuation {
    @NonNull
    @Override
    public final Task then(@Nullable Object result) throws Exception {
        return TaskCoordinator.access$5000();
    }
}
