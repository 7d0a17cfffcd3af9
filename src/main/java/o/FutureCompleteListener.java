/*
 * Links a Play services Task to a ScheduledFuture. When the task completes, whether it succeeded,
 * failed or was cancelled, onComplete passes the stored future to
 * FutureRegistry.INSTANCE.onTaskComplete without inspecting the task.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class FutureCompleteListener implements OnCompleteListener {
    public final ScheduledFuture future;

    public FutureCompleteListener(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        FutureRegistry.INSTANCE.onTaskComplete(this.future);
    }
}
