/*
 * Verifies that running the warmer through BackgroundTask resolves the service factory's device
 * provider exactly once.
 */
package o

import com.app.dream11.core.factory.ServiceFactory
import dagger.Lazy
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceWarmerTest {
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun warmUpInTheBackgroundResolvesTheFactoryServices() {
        // A trampoline io scheduler runs the background work inline, so the count is final when
        // execute returns; tearDown resets the hook.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val factory = ServiceFactory.getInstance()
        val device = factory.device
        var asked = 0
        factory.device = Lazy { asked++; device.get() }
        try {
            BackgroundTask.execute(ServiceWarmer.INSTANCE)
        } finally {
            // Restoring the original provider in finally leaves the shared factory singleton as it
            // was for other tests.
            factory.device = device
        }
        assertEquals(1, asked)
    }
}
