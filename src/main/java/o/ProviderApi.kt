/*
 * A Retrofit service with two POST calls whose inputs travel as query parameters. Returning
 * Response<Unit> lets callers read any status code, because Retrofit then returns non-2xx answers
 * instead of throwing.
 */
package o

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The sign-in provider's API: checking a pre-auth session (204 when it is valid) and marking the
 * user's consent to it (302 to the address to go on to).
 */
interface ProviderApi {
    @POST("session/check")
    suspend fun checkSession(
        @Query("preAuthSessionId") preAuthSessionId: String,
        @Query("refreshToken") refreshToken: String
    ): Response<Unit>

    @POST("session/consent")
    suspend fun markConsent(
        @Query("preAuthSessionId") preAuthSessionId: String,
        @Query("consent") consent: Boolean
    ): Response<Unit>
}
