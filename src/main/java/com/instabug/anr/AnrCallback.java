/*
 * A Runnable carrying a flag: post clears the flag and queues this on the main looper, and run
 * sets it again, so a false flag means the main thread has not yet reached the post.
 */
package com.instabug.anr;

import android.os.Handler;
import android.os.Looper;

/**
 * Posted to the main thread; it is done once the main thread has run it.
 */
final class AnrCallback implements Runnable {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because the detection thread reads what the main thread writes; it starts true so
     * that the first check posts.
     */
    private volatile boolean done = true;

    void post() {
        done = false;
        mainHandler.post(this);
    }

    boolean isDone() {
        return done;
    }

    @Override
    public void run() {
        done = true;
    }
}
