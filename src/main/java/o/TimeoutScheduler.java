package o;

/**
 * Schedules delayed work. runAfterTimeout returns a handle that can cancel the command before it
 * runs.
 */
public interface TimeoutScheduler {

    final class Defaults {
        /**
         * Falls back to the shared default scheduler when an implementation has no timeout support
         * of its own.
         */
        public static CancelHandle runAfterTimeout(long startTimeUs, Runnable commandToExecute, ExecutionContext coroutineDispatcher) {
            return DefaultScheduler.getDefault().runAfterTimeout(startTimeUs, commandToExecute, coroutineDispatcher);
        }
    }

    void resumeAfterDelay(long delay, ResumeCallback<? super ResumeSignal> dispatchedContinuation);

    CancelHandle runAfterTimeout(long time, Runnable command, ExecutionContext context);
}
