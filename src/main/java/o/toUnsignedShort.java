package o;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The scheduler that runs work on the main thread, where views may be touched.
 */
public final class toUnsignedShort {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);

    private toUnsignedShort() {
    }

    public static Scheduler valueOf() {
        return MAIN_THREAD;
    }
}
