package common;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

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
}
