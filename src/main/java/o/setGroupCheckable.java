package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the app's small tasks: valueOf on a background thread, one after another, ah$a on the main
 * thread. A task that fails is logged and dropped.
 */
public final class setGroupCheckable {
    private static final ExecutorService background = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "d11-tasks");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler main = new Handler(Looper.getMainLooper());

    private setGroupCheckable() {
    }

    public static void valueOf(Callable<?> task) {
        background.execute(() -> run(task));
    }

    public static void ah$a(Callable<?> task) {
        main.post(() -> run(task));
    }

    static void run(Callable<?> task) {
        try {
            task.call();
        } catch (Exception e) {
            android.util.Log.w("setGroupCheckable", "task failed", e);
        }
    }
}
