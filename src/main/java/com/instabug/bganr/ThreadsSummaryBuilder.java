/*
 * Accumulates threads from a dump into a capped JSON array and picks the first main thread as the
 * crash thread. crashReported splits the run into before and after that thread. Before it, one
 * slot stays reserved, so the main thread is never dropped for lack of room. build adds counts of
 * dropped and terminated threads to the crash-thread object.
 */
package com.instabug.bganr;

import kotlin.Pair;

import o.addFragmentOnAttachListener;
import o.markState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ThreadsSummaryBuilder {
    private JSONObject crashThread;
    private boolean crashReported;
    private final String exception;
    private final int maxFrames;
    private final int maxThreads;
    private final String message;
    private int skippedThreads;
    private final JSONArray threads;
    private int totalThreads;

    public ThreadsSummaryBuilder(int maxThreads, int maxFrames, String message, String exception) {
        addFragmentOnAttachListener.Instrument(message, "message");
        addFragmentOnAttachListener.Instrument(exception, "exception");
        this.maxThreads = maxThreads;
        this.maxFrames = maxFrames;
        this.message = message;
        this.exception = exception;
        this.threads = new JSONArray();
        // Stays an empty object if no main thread arrives, so build still returns it with only the
        // counts.
        this.crashThread = new JSONObject();
    }

    private final boolean isThreadLimitReached() {
        // Example with maxThreads 5: before the main thread, adding stops at 4 entries; after it,
        // at 5.
        return this.threads.length() >= (this.crashReported ? this.maxThreads : this.maxThreads - 1);
    }

    public final void addThread(ThreadBlock threadObject) throws JSONException {
        addFragmentOnAttachListener.Instrument(threadObject, "threadObject");
        this.totalThreads++;
        // Only the first main thread counts as the crash thread. Being the crash thread makes it
        // bypass both the terminated filter and the limit.
        boolean z = threadObject.isMainThread() && !this.crashReported;
        if (threadObject.isTerminated() && !z) {
            // Terminated threads are counted separately and never stored. Over-limit threads fall
            // through the empty branch and are counted only as dropped in build.
            this.skippedThreads++;
        } else if (!z && isThreadLimitReached()) {
        } else {
            // The first argument is true for the crash thread and for every thread before it, and
            // false after it.
            this.threads.put(threadObject.toThreadJson(!this.crashReported, this.maxFrames));
            if (!z) {
                return;
            }
            this.crashThread = threadObject.toErrorJson(this.message, this.exception);
            this.crashReported = true;
        }
    }

    public final Pair build() throws JSONException {
        // Dropped means neither kept nor terminated. Example: 10 total, 2 terminated, 5 kept gives
        // 3 dropped.
        this.crashThread.put("droppedThreads", (this.totalThreads - this.skippedThreads) - this.threads.length());
        this.crashThread.put("terminatedThreads", this.skippedThreads);
        return markState.to(this.crashThread, this.threads);
    }
}
