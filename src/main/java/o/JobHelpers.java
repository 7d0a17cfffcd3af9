/*
 * Links a Future to a TaskHandle's continuation through JobKt.cancelFutureOnCancellation, so
 * cancelling that continuation cancels the future too.
 */
package o;

import java.util.concurrent.Future;

import kotlinx.coroutines.JobKt;

/**
 * The future helper of kotlinx-coroutines (JobKt): a future that is cancelled with its task.
 */
public final class JobHelpers {
    private JobHelpers() {
    }

    public static void attach(TaskHandle<?> task, Future<?> future) {
        JobKt.cancelFutureOnCancellation(task.continuation, future);
    }
}
