/*
 * Static-only holder: io() hands back RxJava's shared I/O scheduler on every call.
 */
package core;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The scheduler that the kit's requests run on. */
public final class WorkerSchedulers {
    private WorkerSchedulers() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
