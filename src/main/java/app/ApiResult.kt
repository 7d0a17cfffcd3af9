/*
 * Success carries typed data; Failure carries a code and an optional message, and Nothing lets it
 * fit any ApiResult type.
 */
package app

/** Outcome of a module's server call: the answer's body, or the failure. */
sealed class ApiResult<out T> {
    class Success<out T>(val data: T) : ApiResult<T>()

    class Failure(val code: Int, val message: String?) : ApiResult<Nothing>()
}
