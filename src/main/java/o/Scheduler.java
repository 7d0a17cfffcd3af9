/*
 * An interface whose schedule has a default body on RxJava's computation scheduler. DEFAULT adds
 * nothing, and instance returns that one shared object.
 */
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Runs a piece of work once after a delay, off the main thread (the chat message highlight is
 * cleared this way).
 */
public interface Scheduler {
    Scheduler DEFAULT = new Scheduler() {
    };

    static Scheduler instance() {
        return DEFAULT;
    }

    default Disposable schedule(Runnable work, long delay, TimeUnit unit) {
        // Disposing the returned Disposable before the delay ends cancels the work.
        return Schedulers.computation().scheduleDirect(work, delay, unit);
    }
}
