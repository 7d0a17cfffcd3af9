/*
 * Drives ApiCallback by hand with built OkHttp responses and a failure, with no network call, and
 * checks what reaches its listener once the main looper has run.
 */
package app

import android.os.Looper
import java.io.IOException
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A successful response hands its body to the listener; an error response its message and code. */
@RunWith(RobolectricTestRunner::class)
class ApiCallbackTest {

    /**
     * A minimal response: OkHttp's builder needs a request, protocol, code and message, and the
     * body text is always payload.
     */
    private fun response(code: Int, message: String) = Response.Builder()
        .request(Request.Builder().url("http://localhost/").build())
        .protocol(Protocol.HTTP_1_1).code(code).message(message)
        .body(ResponseBody.create(MediaType.parse("text/plain"), "payload")).build()

    @Test
    fun successAndErrorReachTheListener() {
        val events = mutableListOf<String>()
        val callback = ApiCallback(object : ApiResponseListener {
            override fun onSuccess(body: String?) { events.add("ok:$body") }
            override fun onError(message: String, code: Int) { events.add("error:$message:$code") }
        })

        // The call is only passed along and never executed, so the local URL is never contacted.
        val call = OkHttpClient().newCall(Request.Builder().url("http://localhost/").build())
        callback.onResponse(call, response(200, "OK"))
        callback.onResponse(call, response(503, "Unavailable"))
        // Runs whatever the callback posted to the main looper; the assertions only see events
        // after this.
        shadowOf(Looper.getMainLooper()).idle()

        // Code 200 hands over the body text; 503 hands over the status message and code.
        assertEquals(listOf("ok:payload", "error:Unavailable:503"), events)
    }

    @Test
    fun aFailureReachesTheListenerWithCodeZero() {
        val events = mutableListOf<String>()
        val callback = ApiCallback(object : ApiResponseListener {
            override fun onSuccess(body: String?) { events.add("ok:$body") }
            override fun onError(message: String, code: Int) { events.add("error:$message:$code") }
        })

        callback.onFailure(OkHttpClient().newCall(Request.Builder().url("http://localhost/").build()),
            IOException("timeout"))
        shadowOf(Looper.getMainLooper()).idle()

        // A failure has no status, so the listener gets the exception message with code 0.
        assertEquals(listOf("error:timeout:0"), events)
    }
}
