/*
 * Runs periodic collection of counter and gauge readings for one performance session at a time and
 * sends them as combined reports. startTimer picks the shorter valid interval for the app state,
 * starts the collectors, and schedules sendReport at a fixed rate. stopTimer stops the collectors,
 * cancels the schedule, and sends one final report shortly after. sendReport drains both
 * collectors' reading queues into one message tagged with the session id. Gauge metadata can be
 * logged only after initializeMetadata has supplied a context. The executor and both collectors
 * are reached through get() on the injected wrappers each time they are used.
 */
package o;

import android.content.Context;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class MenuHostHelper {
    private static final MenuHostHelper INSTANCE;
    private final MenuKt$children$1 reporter;
    private ScheduledFuture timerFuture = null;
    /**
     * A null sessionId means no collection is active. stopTimer relies on this to do nothing when
     * called while idle.
     */
    private String sessionId = null;
    /**
     * This is the state that the active schedule reports under. It is reset to unknown whenever
     * collection stops.
     */
    private ApplicationProcessState processState = ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;
    private final SubscriptionManagerCompat<ScheduledExecutorService> executorSupplier;
    private final cancelTaps config;
    private final SubscriptionManagerCompat<lambda$addMenuProvider$0$androidx_core_view_MenuHostHelper> counters;
    private final SubscriptionManagerCompat<forEachIndexed> gauges;
    private lambda$addMenuProvider$1$androidx_core_view_MenuHostHelper context;

    static {
        getFactory.getInstance();
        INSTANCE = new MenuHostHelper();
    }

    private MenuHostHelper() {
        // The metadata context starts as null here, so logGaugeMetadata returns false until
        // initializeMetadata runs.
        this(new SubscriptionManagerCompat<ScheduledExecutorService>(() -> Executors.newSingleThreadScheduledExecutor()),
                MenuKt$children$1.getInstance(), cancelTaps.getInstance(), null,
                new SubscriptionManagerCompat<lambda$addMenuProvider$0$androidx_core_view_MenuHostHelper>(() -> new lambda$addMenuProvider$0$androidx_core_view_MenuHostHelper()),
                new SubscriptionManagerCompat<forEachIndexed>(() -> new forEachIndexed()));
    }

    public void initializeMetadata(Context context) {
        this.context = new lambda$addMenuProvider$1$androidx_core_view_MenuHostHelper(context);
    }

    MenuHostHelper(SubscriptionManagerCompat<ScheduledExecutorService> executorSupplier, MenuKt$children$1 reporter, cancelTaps config, lambda$addMenuProvider$1$androidx_core_view_MenuHostHelper context, SubscriptionManagerCompat<lambda$addMenuProvider$0$androidx_core_view_MenuHostHelper> counters, SubscriptionManagerCompat<forEachIndexed> gauges) {
        this.executorSupplier = executorSupplier;
        this.reporter = reporter;
        this.config = config;
        this.context = context;
        this.counters = counters;
        this.gauges = gauges;
    }

    static ScheduledExecutorService createExecutor() {
        return Executors.newSingleThreadScheduledExecutor();
    }

    public static MenuHostHelper getInstance() {
        MenuHostHelper menuHostHelper;
        synchronized (MenuHostHelper.class) {
            menuHostHelper = INSTANCE;
        }
        return menuHostHelper;
    }

    public void startTimer(PerfSession perfSession, ApplicationProcessState applicationProcessState) {
        // Any earlier session is stopped and flushed first, so its schedule is cancelled before a
        // new one is made.
        if (this.sessionId != null) {
            stopTimer();
        }
        // Computing the timeout also starts the counter and gauge collectors as a side effect of
        // the readiness checks.
        long nextTimeout = getNextTimeout(applicationProcessState, perfSession.Instrument());
        // -1 means neither interval is valid for this state. The collectors stay stopped and the
        // session fields stay reset, so a later stopTimer does nothing.
        if (nextTimeout == -1) {
            return;
        }
        // The id and state are captured in final locals, so the periodic task keeps reporting for
        // this session even after the fields change.
        final String id = perfSession.ah$a();
        this.sessionId = id;
        final ApplicationProcessState state = applicationProcessState;
        this.processState = state;
        try {
            ScheduledExecutorService executor = this.executorSupplier.get();
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    MenuHostHelper.this.sendReport(id, state);
                }
            };
            // A report is sent every 20 collection intervals.
            long periodMs = 20 * nextTimeout;
            // With a 100 ms interval, the first report runs after 2000 ms and then every 2000 ms.
            this.timerFuture = executor.scheduleAtFixedRate(runnable, periodMs, periodMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            e.getMessage();
        }
    }

    private long getNextTimeout(ApplicationProcessState applicationProcessState, Timer timer) {
        // For example, a counter interval of 100 and a gauge interval of 300 give 100. A counter
        // of -1 and a gauge of 300 give 300. A gauge of -1 returns the counter value, which may
        // itself be -1.
        long counterTimeout = getCounterTimeout(applicationProcessState);
        if (!isCounterReady(counterTimeout, timer)) {
            counterTimeout = -1;
        }
        long gaugeTimeout = getGaugeTimeout(applicationProcessState);
        if (isGaugeReady(gaugeTimeout, timer)) {
            return counterTimeout == -1 ? gaugeTimeout : Math.min(counterTimeout, gaugeTimeout);
        }
        return counterTimeout;
    }

    public void stopTimer() {
        String str = this.sessionId;
        // Returns at once when no session is active, so a second call in a row has no effect.
        if (str == null) {
            return;
        }
        final ApplicationProcessState applicationProcessState = this.processState;
        this.counters.get().stopCounters();
        this.gauges.get().stopGauges();
        ScheduledFuture scheduledFuture = this.timerFuture;
        if (scheduledFuture != null) {
            // cancel(false) lets a report that is already running finish.
            scheduledFuture.cancel(false);
        }
        final String reportedId = str;
        // A final report is sent 20 ms later to flush readings gathered up to the stop. It uses
        // the id and state captured before the fields are reset below.
        this.executorSupplier.get().schedule(new Runnable() {
            @Override
            public final void run() {
                MenuHostHelper.this.sendReport(reportedId, applicationProcessState);
            }
        }, 20L, TimeUnit.MILLISECONDS);
        this.sessionId = null;
        this.processState = ApplicationProcessState.APPLICATION_PROCESS_STATE_UNKNOWN;
    }

    private void sendReport(String str, ApplicationProcessState applicationProcessState) {
        NestedScrollingChild2.Builder builder = NestedScrollingChild2.newBuilder();
        // Both queues are polled until empty, so each reading is removed as it is added and goes
        // into only one report.
        while (!this.counters.get().counterReadings.isEmpty()) {
            builder.addCounterReading(this.counters.get().counterReadings.poll());
        }
        while (!this.gauges.get().gaugeReadings.isEmpty()) {
            builder.addGaugeReading(this.gauges.get().gaugeReadings.poll());
        }
        builder.setSessionId(str);
        this.reporter.log((NestedScrollingChild2) builder.build(), applicationProcessState);
    }

    public boolean logGaugeMetadata(String str, ApplicationProcessState applicationProcessState) {
        // Returns false and logs nothing while no context has been set.
        if (this.context != null) {
            this.reporter.log((NestedScrollingChild2) NestedScrollingChild2.newBuilder().setSessionId(str).setMetadata(buildChild()).build(), applicationProcessState);
            return true;
        }
        return false;
    }

    private NestedScrollingChild3 buildChild() {
        // The metadata is rebuilt from the context on each call: process name, device RAM, and the
        // maximum and encouraged Java heap sizes.
        return (NestedScrollingChild3) NestedScrollingChild3.newBuilder().setProcessName(this.context.getProcessName()).setDeviceRamSizeKb(this.context.getDeviceRamSizeKb()).setMaxAppJavaHeapMemoryKb(this.context.getMaxAppJavaHeapMemoryKb()).setMaxEncouragedAppJavaHeapMemoryKb(this.context.getMaxEncouragedAppJavaHeapMemoryKb()).build();
    }

    private boolean isCounterReady(long j, Timer timer) {
        // -1 marks an interval that is invalid or not defined for the state. Only a real interval
        // starts the collector, passing the session's timer.
        if (j == -1) {
            return false;
        }
        this.counters.get().startCounters(j, timer);
        return true;
    }

    private boolean isGaugeReady(long j, Timer timer) {
        if (j == -1) {
            return false;
        }
        this.gauges.get().startGauges(j, timer);
        return true;
    }

    /**
     * Asks both collectors to record against the given timer, outside the periodic schedule.
     */
    public void recordTimer(Timer timer) {
        record(this.counters.get(), this.gauges.get(), timer);
    }

    private static void record(lambda$addMenuProvider$0$androidx_core_view_MenuHostHelper counterCollector, forEachIndexed gaugeCollector, Timer timer) {
        counterCollector.recordCounter(timer);
        gaugeCollector.recordGauge(timer);
    }

    private long getCounterTimeout(ApplicationProcessState applicationProcessState) {
        long timeout;
        // The codes come from MenuHostHelper$3: 1 is background and 2 is foreground. Any other
        // state, unknown included, gives -1.
        int i = MenuHostHelper$3.$SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState[applicationProcessState.ordinal()];
        if (i == 1) {
            timeout = this.config.getBackgroundCounterInterval();
        } else if (i == 2) {
            timeout = this.config.getForegroundCounterInterval();
        } else {
            timeout = -1L;
        }
        // An interval that the counter collector reports as invalid becomes -1, the shared
        // not-ready marker.
        return lambda$addMenuProvider$0$androidx_core_view_MenuHostHelper.isInvalidCounterInterval(timeout) ? -1L : timeout;
    }

    private long getGaugeTimeout(ApplicationProcessState applicationProcessState) {
        long timeout;
        int i = MenuHostHelper$3.$SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState[applicationProcessState.ordinal()];
        if (i == 1) {
            timeout = this.config.getBackgroundGaugeInterval();
        } else if (i == 2) {
            timeout = this.config.getForegroundGaugeInterval();
        } else {
            timeout = -1L;
        }
        // An interval that the gauge collector reports as invalid becomes -1 in the same way.
        return forEachIndexed.isInvalidGaugeInterval(timeout) ? -1L : timeout;
    }
}
