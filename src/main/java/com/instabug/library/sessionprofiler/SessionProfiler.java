/*
 * start subscribes to the core event bus once and maps V3 session started and finished events to
 * START and FINISH on a state listener. startProfiling clears the samples and schedules a
 * repeating run on one daemon thread. Each run passes a rising tick number through an interval
 * calculator to a timestamp listener. onTimestampChanged turns a timestamp into a sample, and the
 * sample list and the ticking task are guarded by the profiler's own monitor.
 */
package com.instabug.library.sessionprofiler;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventSubscriber;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.core.eventbus.eventpublisher.IBGDisposable;
import com.instabug.library.model.session.SessionState;
import com.instabug.library.sessionprofiler.model.timeline.TimelineClock;
import com.instabug.library.util.DeviceStateProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Samples the device while a session runs: every clock interval it records the time since the
 * session started, the battery level and the memory in use. Profiling follows the session events
 * once started.
 */
public final class SessionProfiler {

    /**
     * One sample: milliseconds since the session started, battery percent (-1 when unknown) and
     * bytes of memory in use.
     */
    public static final class Sample {
        public final long timestamp;
        public final int batteryLevel;
        public final long usedMemory;

        Sample(long timestamp, int batteryLevel, long usedMemory) {
            this.timestamp = timestamp;
            this.batteryLevel = batteryLevel;
            this.usedMemory = usedMemory;
        }
    }

    private static final SessionProfiler INSTANCE = new SessionProfiler();

    /**
     * Written in onTimestampChanged and read or cleared in synchronized methods, always under this
     * profiler's lock.
     */
    private final List<Sample> samples = new ArrayList<>();
    /**
     * One thread, so runs never overlap; a daemon thread, so it does not keep the JVM alive.
     */
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "IBG-session-profiler");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> ticking;
    private IBGDisposable subscription;

    private SessionProfiler() {
    }

    public static SessionProfiler getInstance() {
        return INSTANCE;
    }

    /**
     * Profiles each session from its start to its finish.
     */
    public synchronized void start() {
        if (subscription != null) {
            return;
        }
        SessionStateListener stateListener = new SessionStateListener(this);
        StartErrorListener errorListener = new StartErrorListener(this);
        subscription = IBGCoreEventSubscriber.subscribe(event -> {
            try {
                if (event == IBGSdkCoreEvent.V3Session.V3SessionStarted.INSTANCE) {
                    stateListener.accept(SessionState.START);
                } else if (event == IBGSdkCoreEvent.V3Session.V3SessionFinished.INSTANCE) {
                    stateListener.accept(SessionState.FINISH);
                }
            } catch (Exception e) {
                // A failure in the error listener is swallowed too, so nothing leaves the
                // subscriber callback.
                try {
                    errorListener.accept(e);
                } catch (Exception ignored) {
                    // the error listener only logs
                }
            }
        });
    }

    synchronized void startProfiling() {
        // Cancels the earlier task first, so two starts without a finish still leave only one task
        // running.
        stopProfiling();
        // Cleared here rather than on stop, so a finished session's samples stay readable until
        // the next start.
        samples.clear();
        IntervalCalculator delays = new IntervalCalculator(this);
        TimestampListener listener = new TimestampListener(this);
        AtomicLong tick = new AtomicLong();
        // The first run comes one interval after scheduling, then one every interval: at 500, 1000
        // and 1500 ms with the current clock.
        ticking = clock.scheduleAtFixedRate(() -> {
            // An exception escaping a scheduleAtFixedRate run would cancel every later run, so
            // each run's failure is caught here.
            try {
                listener.accept(delays.apply(tick.getAndIncrement()));
            } catch (Exception ignored) {
                // a failed sample is skipped
            }
        }, TimelineClock.getInterval(), TimelineClock.getInterval(), TimeUnit.MILLISECONDS);
    }

    synchronized void stopProfiling() {
        if (ticking != null) {
            ticking.cancel(false);
            ticking = null;
        }
    }

    static void onTimestampChanged(SessionProfiler profiler, long timestamp) {
        Context context = Instabug.getApplicationContext();
        Runtime runtime = Runtime.getRuntime();
        // Heap in use: 64 MB total with 24 MB free gives 40 MB.
        Sample sample = new Sample(timestamp, context == null ? -1 : DeviceStateProvider.getBatteryLevel(context),
                runtime.totalMemory() - runtime.freeMemory());
        // The battery query ran outside the lock; only the add holds it, on the same monitor the
        // synchronized methods use.
        synchronized (profiler) {
            profiler.samples.add(sample);
        }
    }

    /**
     * The samples of the current or last session, oldest first.
     */
    public synchronized List<Sample> getSamples() {
        // A copy, so callers can iterate while runs keep adding.
        return new ArrayList<>(samples);
    }
}
