/*
 * Runs LoginViewModel against a real Retrofit and OkHttp stack whose interceptor answers every
 * call locally, choosing the status and body by request path. It then waits on the main looper for
 * the posted LoginStatus.
 */
package o

import android.os.Looper
import com.dream.sports.provider.viewmodels.LoginResult
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** A session check goes on to mark consent and posts where to go next; a consent error asks for it. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {

    private fun viewModel(answer: (String) -> kotlin.Pair<Int, String>): LoginViewModel {
        // Redirects are not followed, so a 302 reaches the repository unchanged with its Location
        // header readable; every response carries that header whatever its code.
        val http = OkHttpClient.Builder().followRedirects(false).addInterceptor { chain ->
            val (code, body) = answer(chain.request().url().encodedPath())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("-")
                .header("Location", "https://x.test/next")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build()
        }.build()
        val api = Retrofit.Builder().baseUrl("https://x.test/").client(http).build().create(ProviderApi::class.java)
        return LoginViewModel(ProviderRepository(api))
    }

    private fun LoginViewModel.await(): LoginStatus {
        val end = System.currentTimeMillis() + 10_000
        // Idling the main looper runs posted work, and polling every 10 ms for up to 10 s covers
        // work finished off the main thread; the final !! throws if nothing was posted.
        while (loginResult.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return loginResult.value!!
    }

    @Test
    fun validSessionMarksConsentAndPostsTheRedirect() {
        // A 204 on the check and a 302 elsewhere give MARK_CONSENT_SUCCESS, with the Location URL
        // as data.
        val model = viewModel { path -> if (path.endsWith("check")) 204 to "" else 302 to "" }
        model.checkSession("pre-1")
        assertEquals(LoginStatus(LoginResult.MARK_CONSENT_SUCCESS, "https://x.test/next"), model.await())
    }

    @Test
    fun consentErrorAsksForConsentAndLogoutEndsTheSession() {
        // Every path answers 403 with error code 37, which yields ERROR_CONSENT_REQUIRED with the
        // consent message as data.
        val consent = viewModel { 403 to """{"sort":{"code":37}}""" }
        consent.checkSession("pre-2")
        assertEquals(LoginStatus(LoginResult.ERROR_CONSENT_REQUIRED, ConsentMessages.get()), consent.await())

        val loggedOut = viewModel { 401 to """{"sort":{"code":3}}""" }
        loggedOut.checkSession("pre-3")
        val status = loggedOut.await()
        assertEquals(LoginResult.ERROR_USER_LOGGED_OUT, status.result)
        // The parsed error body is posted as data, so its code 3 can be read back.
        assertEquals(3, (status.data as ErrorBody).sort!!.code)
    }

    @Test
    fun aConsentErrorPostsTheServersBody() {
        val model = viewModel { path -> if (path.endsWith("check")) 204 to "" else 401 to """{"sort":{"code":3}}""" }
        model.checkSession("pre-4")
        val status = model.await()
        assertEquals(LoginResult.ERROR_USER_LOGGED_OUT, status.result)
        assertEquals(3, (status.data as ErrorBody).sort!!.code)
    }
}
