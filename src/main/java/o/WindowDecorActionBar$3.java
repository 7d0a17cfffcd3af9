/*
 * Instrument replaces the held reference with a weak one to the given activity, and values reads
 * it back. Only the latest activity is kept, and the garbage collector can still reclaim it.
 */
package o;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Tracks the activity the app last created, started or resumed, held weakly.
 */
public class WindowDecorActionBar$3 implements ServiceCallbacks {
    private WeakReference<Activity> current = new WeakReference<>(null);

    public void Instrument(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /**
     * Null before the first activity or once it is collected.
     */
    public Activity values() {
        return current.get();
    }
}
