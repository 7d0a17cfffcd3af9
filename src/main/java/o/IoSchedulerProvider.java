/*
 * Static accessor returning RxJava's shared I/O scheduler, Schedulers.io(), for network work.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The scheduler that network work runs on. */
public final class IoSchedulerProvider {
    private IoSchedulerProvider() {
    }

    public static Scheduler get() {
        return Schedulers.io();
    }
}
