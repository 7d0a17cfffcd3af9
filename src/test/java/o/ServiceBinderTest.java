/*
 * Tests ServiceBinder, a singleton that binds to MainProcessServerService and runs work only once
 * the connection is up. Robolectric is told which binder to hand out for that component, and
 * ServerRegistry.Lookup supplies the group names checked after binding. The connection is
 * delivered on the main looper, so callers of runWhenBound run on their own threads while the test
 * idles that looper until they finish. The singleton and the registry outlive each test, so both
 * are reset afterwards.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.app.dream11.utils.MainProcessServerService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceBinderTest {
    @After
    public void reset() {
        // Clearing the registry and reporting a disconnect returns the shared singleton to its
        // unbound state. Without this, a later test would start already bound and never wait.
        ServerRegistry.Lookup.clear();
        ServiceBinder.INSTANCE.onServiceDisconnected(null);
    }

    @Test
    public void bindsToTheMainProcessServiceAndAsksItForGroups() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Binding to this component now yields the binder of a fresh service instance, so the
        // service's own code answers the calls.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MainProcessServerService.class),
                new MainProcessServerService().onBind(null));
        ServerRegistry.Lookup.add("group-1");
        // Before any binding the group is not reported as bound, even though it is registered.
        assertFalse(ServiceBinder.INSTANCE.isBoundWith("group-1"));

        List<String> ran = new ArrayList<>();
        // The caller runs off the main thread because runWhenBound waits for the connection, which
        // only arrives when the test idles the main looper.
        Thread caller = new Thread(() -> ServiceBinder.INSTANCE.runWhenBound(app,
                () -> { ran.add("process"); return kotlin.Unit.INSTANCE; },
                () -> { ran.add("catch"); return kotlin.Unit.INSTANCE; }));
        caller.start();
        // Each pass idles the main looper once, then waits up to 10 ms for the caller to finish.
        while (caller.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            caller.join(10);
        }
        // Only the work block ran; the catch block is not called when binding succeeds.
        assertEquals(List.of("process"), ran);
        // Once bound, a registered group is reported bound and an unregistered one is not.
        assertTrue(ServiceBinder.INSTANCE.isBoundWith("group-1"));
        assertFalse(ServiceBinder.INSTANCE.isBoundWith("group-2"));

        // once bound, the work runs at once on the calling thread
        ServiceBinder.INSTANCE.runWhenBound(app, () -> { ran.add("again"); return kotlin.Unit.INSTANCE; },
                () -> { ran.add("catch"); return kotlin.Unit.INSTANCE; });
        assertEquals(List.of("process", "again"), ran);
    }

    @Test
    public void twoCallersWaitingForTheFirstConnectionBothRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MainProcessServerService.class),
                new MainProcessServerService().onBind(null));
        // Both caller threads append to this list, hence a concurrent list type.
        List<String> ran = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread first = new Thread(() -> ServiceBinder.INSTANCE.runWhenBound(app,
                () -> { ran.add("first"); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE));
        Thread second = new Thread(() -> ServiceBinder.INSTANCE.runWhenBound(app,
                () -> { ran.add("second"); return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE));
        // Both wait before the connection is delivered on the main looper.
        first.start();
        // The second thread starts only once the first is WAITING, and the loop below only starts
        // once both are. Both are therefore blocked before the main looper delivers the
        // connection.
        while (first.getState() != Thread.State.WAITING) {
            Thread.sleep(1);
        }
        second.start();
        while (second.getState() != Thread.State.WAITING) {
            Thread.sleep(1);
        }
        // At most 200 rounds of idling and 10 ms joins cap how long the test waits if a caller
        // never wakes.
        for (int i = 0; i < 200 && (first.isAlive() || second.isAlive()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            first.join(10);
            second.join(10);
        }
        assertFalse(first.isAlive());
        assertFalse(second.isAlive());
        // Two entries mean both waiting callers ran after the single connection.
        assertEquals(2, ran.size());
    }
}
