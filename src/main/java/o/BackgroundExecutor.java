/*
 * A fire-and-forget helper that runs a Callable on RxJava's io pool and discards whatever it
 * returns.
 */
package o;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

/** Runs a task once off the calling thread, on the io scheduler. */
public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static void execute(Callable<?> task) {
        Schedulers.io().scheduleDirect(() -> {
            try {
                task.call();
            } catch (Exception e) {
                // A checked exception from the task is rethrown unchecked on the pool thread, and
                // never reaches the caller of execute.
                throw new RuntimeException(e);
            }
        });
    }
}
