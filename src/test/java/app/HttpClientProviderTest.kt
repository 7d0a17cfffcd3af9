/*
 * Checks that the shared OkHttp client from HttpClientProvider rewrites outgoing requests with
 * fixed headers, and that cachedClient hands back the same client each time.
 */
package app

import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every request of the shared client goes out with the app's common headers in place of its own. */
@RunWith(RobolectricTestRunner::class)
class HttpClientProviderTest {

    @Test
    fun requestsCarryTheCommonHeaders() {
        var sent: Request? = null
        // newBuilder keeps the shared client's interceptors and adds this one last, so it sees the
        // request after they ran and answers without any network call.
        val client = HttpClientProvider.cachedClient().httpClient.newBuilder()
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("text/plain"), "")).build()
            }.build()

        client.newCall(Request.Builder().url("http://localhost/events").header("X-Own", "1").build()).execute()

        val request = sent!!
        // X-Own is gone, so the common headers replace the request's own headers rather than
        // adding to them.
        assertNull(request.header("X-Own"))
        assertEquals("Android", request.header("device"))
        assertEquals("606", request.header("X-App-Version-Name"))
        assertEquals("44", request.header("version"))
        assertEquals(HttpClientProvider.cachedClient(), HttpClientProvider.cachedClient())
    }
}
