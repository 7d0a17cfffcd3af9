/*
 * Cancelling the given continuation also cancels the future, through the kotlinx coroutines
 * helper.
 */
package o;

import java.util.concurrent.Future;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.JobKt;

final class FutureBinder {
    public static final void bindFuture(CancellableContinuation<?> activitycreated, Future<?> future) {
        JobKt.cancelFutureOnCancellation(activitycreated, future);
    }
}
