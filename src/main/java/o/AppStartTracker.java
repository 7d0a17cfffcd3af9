/*
 * Measures app start through activity lifecycle callbacks: the first create, start and resume each
 * stamp a timer once, under the tracker's own lock. On the first resume it reads the provider's
 * app start time and the current perf session, queues sendTrace on a one-thread executor and
 * unregisters itself. sendTrace turns the four time points into a root trace with three
 * consecutive subtraces and logs it through the transport. A first creation more than a minute
 * after app start, or an earlier TimeoutCheck time-out, stops the later stages, so no trace is
 * sent.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.perf.provider.FirebasePerfProvider;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Constants;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppStartTracker implements Application.ActivityLifecycleCallbacks {
    private boolean registered = false;

    private boolean startedLate = false;

    /**
     * One minute in microseconds (60,000,000), compared against getDurationMicros results.
     */
    private static final long TIMEOUT_US = TimeUnit.MINUTES.toMicros(1);

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed tracker.
     */
    private static volatile AppStartTracker instance = null;

    private static ExecutorService executor;

    private final TimerSource timerProvider;
    private final TraceTransport transport;

    /**
     * Set only by a successful register and read by unregister, which uses it only while
     * registered is true.
     */
    private Context appContext;

    // app start time reported by the perf provider
    private Timer clock = null;

    /**
     * Each stage timer is set at most once; a non-null value makes later callbacks for that stage
     * return early.
     */
    private Timer onCreateTimer = null;

    private Timer onStartTimer = null;

    private Timer onResumeTimer = null;

    private PerfSession session;

    /**
     * Set by TimeoutCheck; once true, the create, start and resume callbacks return before
     * touching any state.
     */
    private boolean timedOut = false;

    AppStartTracker(TraceTransport transport, TimerSource timerProvider,
                    ExecutorService executor) {
        this.transport = transport;
        this.timerProvider = timerProvider;
        this.executor = executor;
    }

    /**
     * Get the {@link AppStartTracker} instance
     *
     * @return the tracker instance
     */
    public static AppStartTracker getInstance() {
        // Skips the lock when an instance exists; otherwise builds one with the default transport
        // and a fresh TimerSource.
        return instance != null ? instance : getInstance(
                TraceTransport.getInstance(),
                new TimerSource());
    }

    /**
     * The arguments matter only on the call that creates the instance; afterwards they are ignored
     * and the existing tracker is returned.
     */
    static AppStartTracker getInstance(TraceTransport transport,
                                       TimerSource timerProvider) {
        if (instance == null) {
            synchronized (AppStartTracker.class) {
                if (instance == null) {
                    // At most one worker thread and a one-slot queue, so the trace is built and
                    // sent off the lifecycle callback thread.
                    ThreadPoolExecutor executor =
                            new ThreadPoolExecutor(/**corePoolSize=*/0, /**maxPoolSize=*/1,
                                    /**keepAliveTime=*/ TIMEOUT_US + 10, TimeUnit.SECONDS,
                                    new LinkedBlockingQueue<Runnable>(1));

                    instance = new AppStartTracker(transport, timerProvider, executor);
                }
            }
        }

        return instance;
    }

    public void register(Context context) {
        synchronized (this) {
            // Repeat calls return here, so the callbacks are added only once.
            if (registered) return;

            Context appContext = context.getApplicationContext();

            // When the application context is not an Application, nothing is registered and
            // registered stays false.
            if (!(appContext instanceof Application)) return;

            ((Application) appContext).registerActivityLifecycleCallbacks(this);

            registered = true;
            this.appContext = appContext;
        }
    }

    public void unregister() {
        synchronized (this) {
            // Does nothing unless registered, so a second call or a call before register leaves
            // state unchanged.
            if (registered)  {
                ((Application) appContext).unregisterActivityLifecycleCallbacks(this);
                registered = false;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        synchronized (this) {
            if (timedOut) return;

            // Only the first created activity is timed.
            if (onCreateTimer != null) {
                return;
            }

            new WeakReference<Activity>(activity);

            onCreateTimer = timerProvider.now();
            // Too much time has passed since app start; the later stages are skipped.
            if (FirebasePerfProvider.getAppStartTime().getDurationMicros(onCreateTimer)
                    > TIMEOUT_US) {
                // Example: with app start at 0 µs and the first onCreate at 75,000,000 µs,
                // 75,000,000 > 60,000,000, so start and resume are never stamped.
                startedLate = true;
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        synchronized (this) {
            if (timedOut) return;

            // A late launch is not split into stages, so the start stamp stays null.
            if (onStartTimer != null || startedLate) return;

            onStartTimer = timerProvider.now();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (this) {
            if (timedOut) return;

            if (onResumeTimer != null || startedLate) return;

            new WeakReference<Activity>(activity);

            onResumeTimer = timerProvider.now();
            // Read at resume time and kept in clock, which sendTrace reads through getClock.
            clock = FirebasePerfProvider.getAppStartTime();
            session = MenuCompat.getInstance().getSession();

            AppStartHook.onFirstResume();

            clock.getDurationMicros(onResumeTimer);
            // The task runs on the executor thread once this lock is released and reads the
            // create, start and resume stamps, which the lifecycle order create, start, resume has
            // filled by this point.
            executor.execute(() -> sendTrace());
            if (registered) {
                // Stops further callbacks; unregister takes this object's lock again, which a Java
                // monitor allows the thread already holding it to do.
                unregister();
            }
        }
    }
    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {
        synchronized (this) {}
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    /**
     * Null until the first resume has been handled.
     */
    Timer getClock() {
        return clock;
    }

    private void sendTrace() {
        // The root trace runs from app start to the first resume.
        TraceRecord.Builder traceBuilder = TraceRecord.newBuilder()
                .setName(Constants.TraceNames.APP_START_TRACE_NAME.toString())
                .setStartTime(getClock().values())
                .setDuration(getClock().getDurationMicros
                        (onResumeTimer));

        // The three subtraces cover app start to create, create to start, and start to resume.
        List<TraceRecord> subtraces = new ArrayList<>(3);
        subtraces.add(
                TraceRecord.newBuilder().setName(
                                Constants.TraceNames.ON_CREATE_TRACE_NAME.toString())
                        .setStartTime(getClock().values())
                        .setDuration(getClock().getDurationMicros(onCreateTimer))
                        .build());

        TraceRecord.Builder onCreatePerfSessionTrace =
                TraceRecord.newBuilder();

        // Carries the on-start name but is measured from the create stamp to the start stamp.
        onCreatePerfSessionTrace.setName(Constants.TraceNames.ON_START_TRACE_NAME
                        .toString())
                .setStartTime(onCreateTimer.values())
                .setDuration(onCreateTimer.getDurationMicros
                        (onStartTimer));
        subtraces.add(onCreatePerfSessionTrace
                .build());

        TraceRecord.Builder onStartPerfSessionTrace =
                TraceRecord
                        .newBuilder();

        // Carries the on-resume name and is measured from the start stamp to the resume stamp.
        onStartPerfSessionTrace.setName(
                        Constants.TraceNames.ON_RESUME_TRACE_NAME.toString())
                .setStartTime(onStartTimer.values())
                .setDuration(onStartTimer.getDurationMicros
                        (onResumeTimer));
        subtraces.add(onStartPerfSessionTrace
                .build());

        traceBuilder.addSubtraces(subtraces)
                .addPerfSession(session.$values());

        // Logged with the FOREGROUND_BACKGROUND process state.
        transport.log(traceBuilder.build(),
                ApplicationProcessState.FOREGROUND_BACKGROUND);
    }

    /**
     * Has an effect only if it runs before the first onActivityCreated; after that it leaves the
     * tracker unchanged.
     */
    public static class TimeoutCheck implements Runnable {
        private final AppStartTracker tracker;

        public TimeoutCheck(AppStartTracker tracker) {this.tracker = tracker;}

        @Override public void run() {
            if (tracker.onCreateTimer == null) {
                // No activity was created before this check ran, so tracking stops.
                tracker.timedOut = true;
            }
        }
    }
}
