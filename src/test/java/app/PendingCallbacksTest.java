/*
 * Tests the hand-over that PendingCallbacks performs for a ServiceClient: a registered connection
 * listener and a queued task are both set up before binding, then checked after one execute.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Once the service binds, the client holds it, hears of it, and runs each queued task once. */
@RunWith(RobolectricTestRunner.class)
public class PendingCallbacksTest {

    @Test
    public void bindingRunsTheQueuedTasksOnce() {
        ServiceClient client = new ServiceClient();
        List<String> ran = new ArrayList<>();
        client.connectionListeners.add(() -> ran.add("connected:" + client.connected));
        client.pendingTasks.add(() -> ran.add("task:" + (client.service != null)));

        // The asserts follow execute with no looper step, so it does all its work before
        // returning.
        new PendingCallbacks(new ClientConnection(client), new Binder()).execute();

        assertNotNull(client.service);
        assertTrue(client.connected);
        // The listener runs before the queued task, and both already see the bound state.
        assertEquals(List.of("connected:true", "task:true"), ran);
        // The emptied queue is what keeps the task from running a second time.
        assertTrue(client.pendingTasks.isEmpty());
    }
}
