/*
 * Checks LogListLoader.RemoteSource: it fetches the list before the signature, pairs both byte
 * arrays in a success, and maps each failure to its own result.
 */
package o

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class LogListLoaderTest {

    /**
     * A fake service built from two lambdas; signatureCalls counts how often the signature was
     * requested.
     */
    private class Service(val logList: () -> ByteArray, val signature: () -> ByteArray) : LogListService {
        var signatureCalls = 0
        override suspend fun fetchLogList() = logList()
        override suspend fun fetchSignature(): ByteArray { signatureCalls++; return signature() }
    }

    @Test
    fun remoteSourceFetchesListThenSignatureAndMapsFailures() = runBlocking {
        val ok = LogListLoader.RemoteSource(Service({ byteArrayOf(1) }, { byteArrayOf(2) }))
        val result = ok.get()
        // Both sides use fresh arrays, so Success compares byte contents.
        assertEquals(RawLogListResult.Success(byteArrayOf(1), byteArrayOf(2)), result)
        assertTrue(ok.isValid(result))

        val tooBig = Service({ throw IOException("log-list.json too large") }, { byteArrayOf(2) })
        val failed = LogListLoader.RemoteSource(tooBig).get()
        assertSame(LogListTooLargeError.INSTANCE, failed)
        // A list that is too large stops the load before the signature is fetched.
        assertEquals(0, tooBig.signatureCalls)
        assertFalse(LogListLoader.RemoteSource(tooBig).isValid(failed))

        val sigDown = IOException("timeout")
        assertEquals(LogListSignatureLoadFailed(sigDown),
            LogListLoader.RemoteSource(Service({ byteArrayOf(1) }, { throw sigDown })).get())
    }
}
