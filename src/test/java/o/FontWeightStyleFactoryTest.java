/*
 * Checks that the factory, built from providers of an executor, an event store, a work scheduler
 * and a synchronization guard, returns distinct work initializers from create and get. Such an
 * initializer must schedule each context the store reports as active. The executor runs tasks
 * inline and the guard runs its section directly, so all scheduling has finished when
 * ensureContextsScheduled returns and the test can assert on the very next line.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class FontWeightStyleFactoryTest {
    @Test
    public void eachGetBuildsAnInitializerThatSchedulesTheStoredContexts() {
        TransportContext stored = TransportContext.builder().setBackendName("cct").setPriority(Priority.DEFAULT).build();
        // A dynamic proxy stands in for the store: loadActiveContexts yields the one stored
        // context, and every other method returns null.
        EventStore store = (EventStore) Proxy.newProxyInstance(EventStore.class.getClassLoader(), new Class<?>[]{EventStore.class},
                (proxy, method, args) -> method.getName().equals("loadActiveContexts") ? Collections.singletonList(stored) : null);
        List<List<Object>> scheduled = new ArrayList<>();
        WorkScheduler workScheduler = new WorkScheduler() {
            @Override
            public void schedule(TransportContext context, int attempt) {
                scheduled.add(Arrays.asList(context, attempt));
            }

            @Override
            public void schedule(TransportContext context, int attempt, boolean force) {
                scheduled.add(Arrays.asList(context, attempt, force));
            }
        };
        FontWeightStyleFactory factory = FontWeightStyleFactory.fromProviders(() -> Runnable::run, () -> store,
                () -> workScheduler, () -> new SynchronizationGuard() {
                    @Override
                    public <T> T runCriticalSection(CriticalSection<T> section) {
                        return section.execute();
                    }
                });

        WorkInitializer initializer = factory.create();
        assertNotSame(initializer, factory.get());
        initializer.ensureContextsScheduled();

        // The test expects exactly one call, through the two-argument schedule, with attempt 1.
        // The three-argument overload must not have been used.
        assertEquals(Collections.singletonList(Arrays.asList(stored, 1)), scheduled);
    }
}
