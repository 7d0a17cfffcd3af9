/*
 * Wraps a call into an AsyncCall that runs on subscription, and passes background tasks on to
 * setGroupCheckable.valueOf.
 */
package o;

import java.util.concurrent.Callable;

/** The app's tasks: an endpoint's call as a stream, a block on the app's background thread. */
public final class AsyncTasks {
    private AsyncTasks() {
    }

    public static <T> AsyncCall<T> wrap(FastScroller$AnimatorListener<T> call) {
        return new AsyncCall<>(call);
    }

    public static void runInBackground(Callable<?> task) {
        setGroupCheckable.valueOf(task);
    }
}
