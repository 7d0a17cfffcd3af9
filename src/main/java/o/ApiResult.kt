/*
 * Exception uses Nothing, so with out variance one instance fits an ApiResult of any type.
 */
package o

import retrofit2.Response

/** Outcome of a call: the server's answer (Success or Error, by status) or what was thrown. */
sealed class ApiResult<out T> {
    class Success<T>(val response: Response<T>) : ApiResult<T>()

    class Error<T>(val response: Response<T>) : ApiResult<T>()

    class Exception(val throwable: Throwable) : ApiResult<Nothing>()
}
