/*
 * Builds session objects over one preference store named session_store, which is opened with the
 * application context. Device reads the refresh token, and HttpHeaders reads the access token,
 * from that store on every access, so a token written later is picked up on the next read.
 * getInstance builds a new Device, with its own Database and store wrapper, on each call.
 */
package o

import android.content.Context
import android.util.Pair
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.Request

/** The device's session store: tokens and settings kept in one private preferences file. */
class DeviceRegistry {
    class Device(context: Context) {
        val database = Database(context)
        val refreshToken: String
            get() = database.sharedPreferences.getString("refresh_token", "")
    }

    class Database(context: Context) {
        val sharedPreferences: PreferenceStore = PreferenceStore(context)
    }
}

fun PreferenceStore(context: Context): PreferenceStore =
    SharedPreferenceStore(context.applicationContext, "session_store")

fun getInstance(context: Context): DeviceRegistry.Device = DeviceRegistry.Device(context)

/** The api key and the stored access token as request headers. */
class HttpHeaders(private val device: DeviceRegistry.Device, private val apiKey: String) {
    val tokenHeaderPair: Pair<String, String>
        get() = Pair("authorization", device.database.sharedPreferences.getString("access_token", ""))

    fun addHeaders(builder: Request.Builder): Request.Builder {
        // Each header is added only when its value is non-empty, so a missing token sends no
        // authorization header instead of an empty one.
        if (apiKey.isNotEmpty()) builder.addHeader("apikey", apiKey)
        val token = tokenHeaderPair
        if (token.second.isNotEmpty()) builder.addHeader(token.first, token.second)
        return builder
    }
}

object AuthStatus {
    /**
     * The HTTP status code 401 (Unauthorized).
     */
    const val TOKEN_EXPIRED = 401
}

object addOp {
    @JvmStatic
    fun Instrument(): CoroutineDispatcher = Dispatchers.IO
}

/** Run on the main thread when a request finds no login; hands on to the screen that signs in. */
class LoginRequiredTask : Runnable {
    override fun run() {
        // The shared static listener is read at each run; while none is set, the run does nothing.
        listener?.run()
    }

    companion object {
        @JvmField
        var listener: Runnable? = null
    }
}
