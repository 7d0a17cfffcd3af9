/*
 * Tests CacheConfigLoader against hand-built proxies instead of a real HTTP client. api makes a
 * call proxy whose execute returns the given Retrofit response. It also makes an HttpInterface
 * proxy whose getAPICacheConfiguration returns that call. Any other method on either proxy throws,
 * so these tests pass only if the loader uses just those two.
 */
package o

import com.app.dream11.core.service.HttpInterface
import com.app.dream11.model.APICategoryResponse
import java.lang.reflect.Proxy
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** The cache configuration is fetched through the endpoint's call and read from its body. */
class CacheConfigLoaderTest {

    private fun api(response: Response<APICategoryResponse>): HttpInterface {
        // The suppression covers the unchecked cast of the raw proxy to the generic call type.
        @Suppress("UNCHECKED_CAST")
        val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(`FastScroller$AnimatorListener`::class.java)) { _, m, _ ->
            if (m.name == "execute") response else throw UnsupportedOperationException(m.name)
        } as `FastScroller$AnimatorListener`<APICategoryResponse>
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HttpInterface::class.java)) { _, m, _ ->
            if (m.name == "getAPICacheConfiguration") call else throw UnsupportedOperationException(m.name)
        } as HttpInterface
    }

    @Test
    fun applyGivesTheBodyOfASuccessfulAnswer() {
        val body = APICategoryResponse()
        // A successful response yields the very same body object.
        assertSame(body, CacheConfigLoader(api(Response.success(body))).apply(Unit))
    }

    @Test
    fun aFailedAnswerOrAnEmptyBodyIsThrown() {
        val error = Response.error<APICategoryResponse>(503, ResponseBody.create(MediaType.parse("text/plain"), "down"))
        assertThrows(HttpException::class.java) { CacheConfigLoader(api(error)).apply(Unit) }
        // A 503 error response and a success with a null body both come out of apply as
        // HttpException.
        assertThrows(HttpException::class.java) { CacheConfigLoader(api(Response.success(null))).apply(Unit) }
    }
}
