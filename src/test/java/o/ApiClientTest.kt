/*
 * Builds ApiClient's OkHttp client with an interceptor in place of the server; it records every
 * request and answers 200 with ten zero bytes. Supplied params are trimmed and replace the URL's
 * own values, null params are dropped, and header values are trimmed. The progress callback
 * receives the share of the body read so far. When a SkipInterceptor config's predicate matches,
 * the call is answered with that config's code and never reaches the server.
 */
package o

import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val seen = mutableListOf<Request>()
    private val progress = mutableListOf<Double>()
    private val server = Interceptor { chain ->
        seen.add(chain.request())
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(ResponseBody.create(null, ByteArray(10))).build()
    }

    private fun client(skip: SkipInterceptor.Config?) = ApiClient(
        "http://localhost/", 5, { mapOf("team" to " 7 ", "none" to null) }, { mutableMapOf("token" to " t1 ") },
        false, false, null, 0, null, null, null, { _, share -> progress.add(share) }, 50, false, server,
        null, null, skip, Dns.SYSTEM, false
    ).httpClient

    @Test
    fun getRequestsCarryTrimmedParamsAndReportReadProgress() {
        val body = client(null).newCall(Request.Builder().url("http://localhost/matches?team=1").build()).execute().body()!!
        assertEquals(10, body.bytes().size)

        assertEquals("http://localhost/matches?team=7", seen.single().url().toString())
        assertEquals("t1", seen.single().header("token"))
        // Reading all ten bytes reports a single progress value of 1.0, the full share.
        assertEquals(listOf(1.0), progress)
    }

    @Test
    fun skippedRequestsAreAnsweredWithoutTheServer() {
        val response = client(SkipInterceptor.Config(204) { it.url().encodedPath() == "/ping" })
            .newCall(Request.Builder().url("http://localhost/ping").build()).execute()

        assertEquals(204, response.code())
        assertEquals(0, seen.size)
    }
}
