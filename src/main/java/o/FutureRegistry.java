/*
 * Singleton that cancels a task's scheduled follow-up once the task is done.
 */
package o;

import java.util.concurrent.ScheduledFuture;

/**
 * Cancels the scheduled follow-up of a task once that task has completed.
 */
public final class FutureRegistry {
    public static final FutureRegistry INSTANCE = new FutureRegistry();

    private FutureRegistry() {
    }

    public void onTaskComplete(ScheduledFuture<?> future) {
        // Passing false does not interrupt a follow-up already running; only one that has not
        // started is stopped.
        future.cancel(false);
    }
}
