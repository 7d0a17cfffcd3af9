/*
 * A watchdog thread pairs each post to the main looper with its own flag and sleeps between
 * rounds. The flag, the reported marker and the loop all live inside run, so nothing is shared
 * beyond the posted lambda and the callback.
 */
package com.instabug.fatalhangs;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import o.registerFragmentLifecycleCallbacks;

/**
 * Watches the main thread: every threshold it posts a check to the main looper, and when the
 * check has not run by the next turn, the main thread hangs and the callback gets the main
 * thread's stack. One hang is reported once, however long it lasts. Interrupting the thread ends
 * the watch.
 */
public final class FatalHangsThread extends Thread {

    /**
     * Used by the defaults constructor; the main constructor takes any threshold.
     */
    static final long DEFAULT_THRESHOLD_MS = 2000L;

    private final registerFragmentLifecycleCallbacks callback;
    private final long thresholdMs;

    public FatalHangsThread(registerFragmentLifecycleCallbacks callback, long thresholdMs) {
        super("fatal-hangs-watcher");
        this.callback = callback;
        this.thresholdMs = thresholdMs;
    }

    /**
     * Kotlin's default-arguments form: bit 2 of defaults leaves the threshold at its default.
     */
    public FatalHangsThread(registerFragmentLifecycleCallbacks callback, Long thresholdMs, int defaults, Object marker) {
        // With defaults 2 the threshold is 2000 ms whatever is passed, and a null threshold falls
        // back to it too.
        this(callback, (defaults & 2) != 0 || thresholdMs == null ? DEFAULT_THRESHOLD_MS : thresholdMs);
    }

    @Override
    public void run() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        boolean reported = false;
        AtomicBoolean answered = new AtomicBoolean(true);
        while (!isInterrupted()) {
            // A new check is posted only after the last one ran, so a hung main thread never piles
            // up posts. An answered check also clears reported, which arms the report again for
            // the next hang.
            if (answered.get()) {
                reported = false;
                AtomicBoolean check = new AtomicBoolean(false);
                answered = check;
                mainHandler.post(() -> check.set(true));
            }
            try {
                Thread.sleep(thresholdMs);
            } catch (InterruptedException e) {
                // An interrupt during sleep ends the watch at once; outside sleep, the loop
                // condition catches it.
                return;
            }
            // With 2000 ms, a check posted at 0 and still unanswered at 2000 is reported then. If
            // the hang lasts until 9000, the later rounds find reported set and stay quiet.
            if (!answered.get() && !reported) {
                reported = true;
                callback.invoke(Looper.getMainLooper().getThread().getStackTrace());
            }
        }
    }
}
