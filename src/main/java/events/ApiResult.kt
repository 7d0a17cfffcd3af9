/*
 * Callers branch with when over the three cases; only ApiError overrides toString, printing its
 * code and message.
 */
package events

/** Outcome of a call to the events server. */
sealed class ApiResult {
    class Success(val data: Any?) : ApiResult()

    class NetworkError(val error: Throwable?) : ApiResult()

    class ApiError(val code: Int, val message: String?) : ApiResult() {
        override fun toString() = "ApiError(code=$code, message=$message)"
    }
}
