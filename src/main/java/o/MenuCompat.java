/*
 * Holds the current performance session and reacts to app state changes by renewing it, logging
 * gauge metadata and starting or stopping collection in the helper. Outside a cold start, a
 * foreground change replaces the session and notifies listeners. A background change replaces the
 * session only when session.valueOf() is true; otherwise it only adjusts collection. Listeners are
 * held by weak reference in a set that is locked on itself, and references that have been cleared
 * are dropped during notification. The constructor calls registerForAppState, and a shared
 * instance is created when the class loads.
 */
package o;

import android.content.Context;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.v1.ApplicationProcessState;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executors;

public class MenuCompat extends setIsLongpressEnabled {
    private static final MenuCompat INSTANCE = new MenuCompat();
    private final MenuHostHelper helper;
    private PerfSession session;
    private final GestureDetectorCompat$GestureDetectorCompatImplBase config;
    /**
     * Weak references let listeners be collected without unregistering. Every access to the set
     * synchronizes on the set itself.
     */
    private final Set<WeakReference<setMarginStart>> weakListeners = new HashSet();

    public static MenuCompat getInstance() {
        return INSTANCE;
    }

    public final PerfSession getSession() {
        return this.session;
    }

    public MenuCompat(MenuHostHelper menuHostHelper, PerfSession perfSession, GestureDetectorCompat$GestureDetectorCompatImplBase monitor) {
        this.helper = menuHostHelper;
        this.session = perfSession;
        this.config = monitor;
        registerForAppState();
    }

    private MenuCompat() {
        this(MenuHostHelper.getInstance(), PerfSession.InstrumentAction(), GestureDetectorCompat$GestureDetectorCompatImplBase.getInstance());
    }

    public void setApplicationContext(final Context context) {
        // The session is captured before the task is submitted, so the task logs metadata for the
        // session that was current at call time, even if the session is replaced in the meantime.
        final PerfSession perfSession = this.session;
        // A new single-thread executor is created on each call, which keeps metadata
        // initialization off the caller's thread.
        Executors.newSingleThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                MenuCompat.this.helper.initializeMetadata(context);
                if (perfSession.ah$b()) {
                    MenuCompat.this.helper.logGaugeMetadata(perfSession.ah$a(), ApplicationProcessState.FOREGROUND);
                }
            }
        });
    }

    @Override // o.setIsLongpressEnabled
    public void onUpdateAppState(ApplicationProcessState applicationProcessState) {
        super.onUpdateAppState(applicationProcessState);
        // During a cold start nothing runs beyond the superclass update.
        if (this.config.isColdStart()) {
            return;
        }
        if (applicationProcessState == ApplicationProcessState.FOREGROUND) {
            updatePerfSession(applicationProcessState);
        } else if (!handleSessionState()) {
            startOrStopCollection(applicationProcessState);
        }
    }

    public boolean handleSessionState() {
        if (this.session.valueOf()) {
            // The renewal uses the monitor's current app state, not the state that was passed to
            // onUpdateAppState.
            updatePerfSession(this.config.getAppState());
            return true;
        }
        return false;
    }

    public void updatePerfSession(ApplicationProcessState applicationProcessState) {
        synchronized (this.weakListeners) {
            // The session is swapped inside the same lock that guards the set, so a concurrent
            // register or unregister cannot interleave with the swap and notification.
            this.session = PerfSession.InstrumentAction();
            Iterator<WeakReference<setMarginStart>> iterator = this.weakListeners.iterator();
            while (iterator.hasNext()) {
                setMarginStart listener = iterator.next().get();
                if (listener != null) {
                    listener.onSessionUpdated(this.session);
                } else {
                    iterator.remove();
                }
            }
        }
        // Metadata logging and collection run after the lock is released, against the newly
        // created session.
        logMetadata(applicationProcessState);
        startOrStopCollection(applicationProcessState);
    }

    public void updateForeground() {
        logMetadata(ApplicationProcessState.FOREGROUND);
        startOrStopCollection(ApplicationProcessState.FOREGROUND);
    }

    public void registerForSessionUpdates(WeakReference<setMarginStart> weakReference) {
        synchronized (this.weakListeners) {
            this.weakListeners.add(weakReference);
        }
    }

    public void unregisterForSessionUpdates(WeakReference<setMarginStart> weakReference) {
        synchronized (this.weakListeners) {
            this.weakListeners.remove(weakReference);
        }
    }

    private void logMetadata(ApplicationProcessState applicationProcessState) {
        if (this.session.ah$b()) {
            this.helper.logGaugeMetadata(this.session.ah$a(), applicationProcessState);
        }
    }

    private void startOrStopCollection(ApplicationProcessState applicationProcessState) {
        // ah$b() decides whether collection runs. When it is true the helper's timer is restarted
        // for this session; otherwise the timer is stopped.
        if (this.session.ah$b()) {
            this.helper.startTimer(this.session, applicationProcessState);
        } else {
            this.helper.stopTimer();
        }
    }
}
