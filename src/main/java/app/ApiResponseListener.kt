/*
 * Two callbacks, one per outcome.
 */
package app

/**
 * Receives the outcome of an HTTP call that ApiCallback handles: the body text on success, the
 * status message and code otherwise.
 */
interface ApiResponseListener {
    fun onSuccess(body: String?)

    /**
     * The code is the HTTP status code that goes with the message.
     */
    fun onError(message: String, code: Int)
}
