/*
 * Suspends a coroutine, hands its continuation to the listener, and checks that a success callback
 * resumes it with the exact bytes given.
 */
package o

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertArrayEquals
import org.junit.Test

/** A Volley success resumes the suspended caller with the response bytes. */
class ContinuationResponseListenerTest {
    @Test
    fun resumesWithTheResponseBytes() {
        val body = byteArrayOf(1, 2, 3)
        val got = runBlocking {
            // onResponse runs inside the suspend block, so the coroutine resumes at once and
            // runBlocking returns the bytes.
            suspendCancellableCoroutine<ByteArray> { ContinuationResponseListener<Any>(it).onResponse(body) }
        }
        assertArrayEquals(body, got)
    }
}
