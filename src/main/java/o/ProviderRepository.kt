/*
 * Wraps the two API calls so that callers get an ApiResult instead of a Response or an exception.
 * The refresh token is read from SessionTokens at each call and never kept here.
 */
package o

import retrofit2.Response
import javax.inject.Inject

/**
 * The sign-in provider's repository. An answer with a 2xx or 3xx status comes back as Success, any
 * other status as Error, and a call that gets no answer as Exception.
 */
class ProviderRepository @Inject constructor(private val api: ProviderApi) {

    /** The app's own sign-in session, read from the stored tokens on each access. */
    val session: Session
        get() = Session(SessionTokens.getRefreshToken())

    suspend fun checkSession(sessionId: String): ApiResult<Any> =
        call { api.checkSession(sessionId, SessionTokens.getRefreshToken()) }

    suspend fun markConsent(sessionId: String, consent: Boolean): ApiResult<Any> =
        call { api.markConsent(sessionId, consent) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun call(request: suspend () -> Response<Unit>): ApiResult<Any> = try {
        val response = request() as Response<Any>
        // For example, 204 and 302 both give Success and 401 gives Error; the response object is
        // kept in either case.
        if (response.code() in 200..399) ApiResult.Success(response) else ApiResult.Error(response)
    } catch (e: Exception) {
        // Any exception thrown while the request runs, such as a network failure, becomes
        // Exception instead of propagating.
        ApiResult.Exception(e)
    }

    /** Valid while a refresh token is stored. */
    class Session(private val refreshToken: String) {
        val isValid: Boolean
            get() = refreshToken.isNotEmpty()
    }
}
