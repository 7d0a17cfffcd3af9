/*
 * Checks that the Volley error callback of FontDownloadErrorListener completes a suspended
 * coroutine with null.
 */
package app

import com.android.volley.VolleyError
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A failed font download resumes the waiting caller without font data. */
@RunWith(RobolectricTestRunner::class)
class FontDownloadErrorListenerTest {

    @Test
    fun errorResumesWithNoBytes() {
        val bytes = runBlocking {
            // runBlocking returns only once the listener resumes the continuation, so a listener
            // that never resumed it would hang this test.
            suspendCancellableCoroutine<ByteArray?> { FontDownloadErrorListener(it).onErrorResponse(VolleyError("offline")) }
        }
        assertNull(bytes)
    }
}
