/*
 * Schedules transport events asynchronously. Each call hands its work to the injected executor.
 * That work looks up the backend named by the transport context and lets that backend decorate the
 * event. Inside one guarded critical section, it then persists the event and asks the work
 * scheduler to schedule the context. Results go to the caller's callback, not to a return value:
 * null means success and an exception means failure. The five collaborators are fixed at
 * construction and shared by every call.
 */
package o;

import app.InjectConstructor;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class DefaultScheduler implements Scheduler
{
    private static final Logger LOGGER;
    private final BackendRegistry backendRegistry;
    private final Executor executor;
    private final SynchronizationGuard guard;
    private final EventStore eventStore;
    private final WorkScheduler workScheduler;
    
    static {
        // The logger is named after TransportRuntime, not this class.
        LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    }
    
    @InjectConstructor
    public DefaultScheduler(final Executor executor, final BackendRegistry backendRegistry, final WorkScheduler workScheduler, final EventStore eventStore, final SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
    
    @Override
    public void schedule(final TransportContext transportContext, final EventInternal event, final TransportScheduleCallback callback) {
        // schedule returns at once, and the lookup, persistence and callback all run later on the
        // executor. Callers cannot assume the event is stored when schedule returns.
        this.executor.execute(() -> {
            try {
                final TransportBackend backend = this.backendRegistry.get(transportContext.getBackendName());
                // An unknown backend name stops here. Nothing is persisted or scheduled, and the
                // callback gets an IllegalArgumentException.
                if (backend == null) {
                    final String message = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                    LOGGER.warning(message);
                    callback.onSchedule(new IllegalArgumentException(message));
                    return;
                }
                final EventInternal decoratedEvent = backend.decorate(event);
                // Decoration happens outside the guard. Only the store write and the work
                // scheduling share the critical section, and the store is written first.
                this.guard.runCriticalSection(() -> {
                    this.eventStore.persist(transportContext, decoratedEvent);
                    this.workScheduler.schedule(transportContext, 1);
                    return null;
                });
                callback.onSchedule(null);
            } catch (Exception e) {
                LOGGER.warning(new StringBuilder().append("Error scheduling event ").append(e.getMessage()).toString());
                callback.onSchedule(e);
            }
        });
    }
}
