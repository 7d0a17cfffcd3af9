/*
 * Checks that running the unbind task twice on one wrapper unbinds the held connection only once,
 * clears the wrapper's service and connection, and still calls the completion callback on each
 * run.
 */
package o

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import com.app.dream11.utils.MainProcessServerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceUnbindTaskTest {
    @Test
    fun unbindsAHeldServiceOnceAndAlwaysCompletes() {
        val app = RuntimeEnvironment.getApplication()
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
            override fun onServiceDisconnected(name: ComponentName?) {}
        }
        // Binding first gives the Robolectric shadow a live connection, so the later unbind is
        // recorded in unboundServiceConnections.
        app.bindService(Intent(app, MainProcessServerService::class.java), connection, Context.BIND_AUTO_CREATE)
        var completed = 0
        val wrapper = DatagramSocketWrapper(app, Logger("test"), connection) { completed++ }
        // A held service is set so that the first run has something to release; the second run
        // finds both fields already null.
        DatagramSocketWrapper.setService(wrapper, IInterface { Binder() })

        ServiceUnbindTask(wrapper).run()
        ServiceUnbindTask(wrapper).run()

        assertEquals(listOf(connection), shadowOf(app).unboundServiceConnections)
        assertNull(DatagramSocketWrapper.getService(wrapper))
        assertNull(DatagramSocketWrapper.getServiceConnection(wrapper))
        // Two completions for a single unbind show that the callback fires even when nothing is
        // left to unbind.
        assertEquals(2, completed)
    }
}
