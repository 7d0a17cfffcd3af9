/*
 * Checks that DefaultScheduler looks up the backend by the context's backend name, lets the
 * backend decorate the event, then persists it and schedules the context inside one critical
 * section, and reports the result to a callback. Dynamic proxies stand in for the WorkScheduler
 * and EventStore and write every call into the shared `calls` log. The guard writes "enter" to the
 * same log before it runs its section, so the order of entering, persisting and scheduling can be
 * checked. The executor is Runnable::run, which runs each task inline, so the callback has already
 * fired when schedule returns.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DefaultSchedulerTest {
    /**
     * Shared log of every call, in order, across the guard and both proxies; each entry is the
     * method name followed by its arguments.
     */
    private final List<List<Object>> calls = new ArrayList<>();
    private final TransportContext context = TransportContext.builder().setBackendName("cct").setPriority(Priority.DEFAULT).build();
    private final EventInternal event = EventInternal.builder().setTransportName("t").setEventMillis(1).setUptimeMillis(2)
            .setEncodedPayload(new EncodedPayload(Encoding.of("proto"), new byte[]{1})).build();
    /**
     * A separate event with extra metadata, so the assertions can tell whether the store received
     * the backend's decorated copy or the input event.
     */
    private final EventInternal decorated = event.toBuilder().addMetadata("decorated", "yes").build();
    /**
     * A one-element array lets the callback lambdas write to it. It starts as a sentinel
     * exception, so assertNull fails if the callback is never invoked, rather than passing on a
     * default null.
     */
    private final Exception[] outcome = {new Exception("not called")};

    /**
     * Every proxied method logs its call and returns null. That only suits calls whose result the
     * scheduler ignores; a primitive return type would fail when null is unboxed.
     */
    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // The list is copied into an ArrayList because the asList view has a fixed size and
            // cannot take the method name inserted at index 0.
            List<Object> call = new ArrayList<>(Arrays.asList(args));
            call.add(0, method.getName());
            calls.add(call);
            return null;
        }));
    }

    private DefaultScheduler scheduler(TransportBackend backend) {
        SynchronizationGuard guard = new SynchronizationGuard() {
            @Override
            public <T> T runCriticalSection(CriticalSection<T> section) {
                calls.add(Arrays.asList("enter"));
                return section.execute();
            }
        };
        // The resolver returns the backend only for the name used by `context` and returns null
        // for any other name, which the unknown-backend test relies on.
        return new DefaultScheduler(Runnable::run, name -> "cct".equals(name) ? backend : null,
                recorder(WorkScheduler.class), recorder(EventStore.class), guard);
    }

    @Test
    public void storesTheDecoratedEventAndSchedulesItsContextInOneSection() {
        TransportBackend backend = new TransportBackend() {
            @Override
            public EventInternal decorate(EventInternal e) {
                return e == event ? decorated : e;
            }

            @Override
            public com.google.android.datatransport.runtime.backends.BackendResponse send(
                    com.google.android.datatransport.runtime.backends.BackendRequest request) {
                throw new AssertionError();
            }
        };
        scheduler(backend).schedule(context, event, e -> outcome[0] = e);

        assertNull(outcome[0]);
        // Both the persist and the schedule entries follow the single "enter", so they ran inside
        // one section. persist receives the decorated event rather than the input, and schedule
        // receives the context and the int 1.
        assertEquals(Arrays.asList(Arrays.asList("enter"), Arrays.asList("persist", context, decorated),
                Arrays.asList("schedule", context, 1)), calls);
    }

    @Test
    public void unknownBackendFailsTheCallbackAndStoresNothing() {
        TransportContext other = TransportContext.builder().setBackendName("none").setPriority(Priority.DEFAULT).build();
        // The "none" backend name resolves to null. The callback gets an IllegalArgumentException,
        // and because the log stays empty the guard was never entered: the lookup fails before any
        // critical section.
        scheduler(null).schedule(other, event, e -> outcome[0] = e);

        assertTrue(outcome[0] instanceof IllegalArgumentException);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void aFailingStoreIsReportedToTheCallback() {
        IllegalStateException failure = new IllegalStateException("disk full");
        // This guard throws instead of running its section, standing in for a store that cannot
        // write.
        SynchronizationGuard failing = new SynchronizationGuard() {
            @Override
            public <T> T runCriticalSection(CriticalSection<T> section) {
                throw failure;
            }
        };
        new DefaultScheduler(Runnable::run, name -> new TransportBackend() {
            @Override
            public EventInternal decorate(EventInternal e) {
                return e;
            }

            @Override
            public com.google.android.datatransport.runtime.backends.BackendResponse send(
                    com.google.android.datatransport.runtime.backends.BackendRequest request) {
                throw new AssertionError();
            }
        }, recorder(WorkScheduler.class), recorder(EventStore.class), failing).schedule(context, event, e -> outcome[0] = e);

        // assertSame shows that the guard's exception reaches the callback as the same instance,
        // not wrapped.
        assertSame(failure, outcome[0]);
    }
}
