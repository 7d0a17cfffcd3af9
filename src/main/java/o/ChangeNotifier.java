/*
 * Declares an abstract registry of Listener callbacks and hands out one shared instance, created
 * on first use by getInstance.
 */
package o;

import android.os.Looper;

public abstract class ChangeNotifier {
    private static ChangeNotifier instance = null;

    public interface Listener {
        void onChanged();
    }

    public abstract void addListener(Listener listener);
    public abstract void removeListener(Listener listener);

    public static ChangeNotifier getInstance() {
        // The class lock ensures concurrent first calls create only one instance; every later call
        // returns that same object.
        synchronized (ChangeNotifier.class) {
            if (instance == null) {
                instance = new DefaultNotifier();
            }
            return instance;
        }
    }

    /**
     * True only when called on the thread that owns the main Looper.
     */
    static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
