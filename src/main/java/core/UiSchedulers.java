/*
 * Returns RxAndroid's main-thread scheduler, which runs work on Android's main looper; the class
 * is never instantiated.
 */
package core;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The scheduler that the kit's listeners are called on. */
public final class UiSchedulers {
    private UiSchedulers() {
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
