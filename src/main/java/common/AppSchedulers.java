/*
 * Gathers the RxJava schedulers that screens use. observeScheduler and background both return
 * RxJava's shared io pool, whose threads grow on demand, while scheduler returns Android's main
 * thread.
 */
package common;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers screens run their streams on.
 */
public final class AppSchedulers {
    private AppSchedulers() {
    }

    /** The main thread, where a screen's callbacks run. */
    public static Scheduler scheduler() {
        return AndroidSchedulers.mainThread();
    }

    /** A background thread, where attribution and tracking data are handled off the main thread. */
    public static Scheduler observeScheduler() {
        return Schedulers.io();
    }

    /** A background thread, where the config repository fetches the app's start-up settings. */
    public static Scheduler background() {
        return Schedulers.io();
    }
}
