/*
 * Task completion listener that ignores the finished task and hands its stored
 * TaskCompletionSource to the coordinator's handleCompletion, so the coordinator decides how that
 * source gets completed.
 */
package app;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompletionForwarder implements OnCompleteListener {
    public final TaskCoordinator wrapper;
    public final TaskCompletionSource source;

    public CompletionForwarder(TaskCoordinator coordinator, TaskCompletionSource taskCompletionSource) {
        this.wrapper = coordinator;
        this.source = taskCompletionSource;
    }

    @Override
    public final void onComplete(Task task) {
        this.wrapper.handleCompletion(this.source);
    }
}
