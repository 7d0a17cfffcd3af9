/*
 * Gives streams RxJava's shared io scheduler, which runs work on a growing pool of reused threads.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The schedulers that streams run on. */
public final class StreamSchedulers {
    private StreamSchedulers() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
