/*
 * Builds one RxJava 3 scheduler when the class loads. It posts each task to a Handler on the main
 * looper, and every caller of mainThread shares it.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Schedulers for work that must touch views. */
public final class SchedulerProvider {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * MAIN::post serves as the Executor, so every task runs on the main thread in the order it is
     * posted.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(MAIN::post);

    private SchedulerProvider() {
    }

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
