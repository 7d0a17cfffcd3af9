/*
 * A watchdog loop. When the main thread has answered, it resets the record and posts the callback
 * again. It then sleeps for the timeout, and if the callback still has not run and this block is
 * not yet reported, it sends a report built from the main thread's current stack. AnrCallback's
 * flag is the only signal between the threads. Interruption ends the loop quietly, and any runtime
 * error is reported before the listener is told to clear this thread.
 */
package com.instabug.anr;

import android.os.Looper;

import com.instabug.anr.model.AnrIncident;
import com.instabug.anr.model.AnrRecord;
import com.instabug.commons.models.IncidentMetadata;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.model.common.Session;

/**
 * Posts the callback to the main thread and reports an ANR when the main thread has not run it
 * within the ANR timeout.
 */
final class AnrDetectionThread extends Thread {
    /**
     * Five seconds: a main thread that stays blocked for one full sleep after a post counts as an
     * ANR.
     */
    static final long TIMEOUT_MS = 5000;

    private final AnrLifecycleListener listener;
    private final AnrRecord record;
    private final AnrCallback callback;

    AnrDetectionThread(AnrLifecycleListener listener, AnrRecord record, AnrCallback callback) {
        super("anr-detection");
        this.listener = listener;
        this.record = record;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            while (!isInterrupted()) {
                // Reposting only after an answer keeps at most one callback queued; a 12 s block
                // is seen at 5 s and again at 10 s, but markReported lets only the first through.
                if (callback.isDone()) {
                    record.clear();
                    callback.post();
                }
                Thread.sleep(TIMEOUT_MS);
                if (!callback.isDone() && record.markReported()) {
                    listener.onAnrDetected(createReport());
                }
            }
        } catch (InterruptedException e) {
            // stopped by the detector
        } catch (RuntimeException e) {
            InstabugCore.reportError(e, "ANR detection stopped");
            // Tells the listener that this thread has stopped on an error, so it no longer counts
            // as running.
            listener.clearDetectionThread();
        }
    }

    private static AnrIncident createReport() {
        // The trace is the main thread's stack at the moment of detection, which may be later than
        // when the block began.
        StringBuilder trace = new StringBuilder("\"main\"\n");
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            trace.append("    at ").append(element).append('\n');
        }
        // With no running session, the incident has a null session id.
        Session session = InstabugCore.getRunningSession();
        return new AnrIncident(session == null ? null : session.getId(), IncidentMetadata.Factory.create(),
                trace.toString(), null, null);
    }
}
