/*
 * Returns RxAndroid's main-thread scheduler, so observeOn with it delivers results on Android's UI
 * thread.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The scheduler that results touching views are delivered on. */
public final class MainThreadSchedulerProvider {
    private MainThreadSchedulerProvider() {
    }

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
