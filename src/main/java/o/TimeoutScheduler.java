/*
 * Coroutine scheduling contract: resumeAfterDelay resumes a continuation after a delay, and
 * runAfterTimeout runs a command later and returns a handle that can cancel it.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.DisposableHandle;

public interface TimeoutScheduler {

    final class Defaults {
        /**
         * Default implementation that passes the time, command and context unchanged to the
         * kotlinx.coroutines default delay.
         */
        public static DisposableHandle runAfterTimeout(long startTimeUs, Runnable commandToExecute, CoroutineContext coroutineDispatcher) {
            return DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(startTimeUs, commandToExecute, coroutineDispatcher);
        }
    }

    void resumeAfterDelay(long delay, CancellableContinuation<? super Unit> dispatchedContinuation);

    DisposableHandle runAfterTimeout(long time, Runnable command, CoroutineContext context);
}
