package app

import java.io.IOException

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ApiCallback(val listener: ApiResponseListener) : Callback {
    /**
     * Failures are logged and passed to the listener with a code of 0, as there is no HTTP status.
     */
    override fun onFailure(call: Call, e: IOException) {
        AppLog.log("OkHttpAPIManager", "onFailure " + e.localizedMessage)
        AppScope.get().launch {
            listener.onError(e.localizedMessage ?: e.toString(), 0)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        if (response.isSuccessful) {
            // The body is read on the calling thread before the listener is notified.
            val body = response.body()?.string()
            // The listener runs on the scope's dispatcher, and the response is closed only after
            // the listener returns, on the background dispatcher.
            AppScope.get().launch {
                listener.onSuccess(body)
                withContext(BackgroundDispatcher.get()) {
                    response.close()
                }
            }
        } else {
            // Error responses pass the status message and code without reading the body.
            AppScope.get().launch {
                listener.onError(response.message(), response.code())
                withContext(BackgroundDispatcher.get()) {
                    response.close()
                }
            }
        }
    }
}
