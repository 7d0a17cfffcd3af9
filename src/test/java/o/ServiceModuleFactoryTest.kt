/*
 * Checks that ServiceModuleFactory.create returns a factory whose every get builds an ApiService
 * from a newly requested ApiClient.
 */
package o

import com.app.dream11.di.services.ServiceModule
import okhttp3.Dns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServiceModuleFactoryTest {
    @Test
    fun eachGetBuildsTheApiServiceFromTheClientAskedOnce() {
        var asked = 0
        // A minimal client: a local base URL, system DNS, and every other option null, zero or
        // false.
        val client = ApiClient(
            "http://localhost/", 5, null, null, false, false, null, 0, null, null, null, null, 0, false, null,
            null, null, null, Dns.SYSTEM, false
        )
        val factory = ServiceModuleFactory.create(ServiceModule(RuntimeEnvironment.getApplication(), null, null)) {
            asked++
            client
        }
        assertTrue(factory.get() is ApiService)
        factory.get()
        // Two gets asked for the client twice, so the provider is called on each get rather than
        // once and cached.
        assertEquals(2, asked)
    }
}
