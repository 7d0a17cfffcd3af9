/*
 * defaultScheduler returns AppSchedulers.scheduler() unchanged, whatever scheduler that is.
 */
package common;

import io.reactivex.Scheduler;

/**
 * The schedulers under the name the video picker reads them by; see AppSchedulers.
 */
public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler defaultScheduler() {
        return AppSchedulers.scheduler();
    }
}
