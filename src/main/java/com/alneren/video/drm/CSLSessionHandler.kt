/*
 * Keeps a server-side playback session alive for one user and video source, and removes it when
 * playback ends. On construction it deletes any session id left in shared preferences by an
 * earlier handler, stores the current id, and starts a coroutine that sends a PUT to the session
 * endpoint every third of the session TTL. Three 460 responses in a row make it report an
 * INVALID_SESSION error to the player view and delete the session, and endSession deletes it on
 * request. All HTTP calls go through sendRequest, which blocks on the IO dispatcher and returns
 * only the status code.
 */
package com.alneren.video.drm

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource
import common.R
import common.VideoSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.IOException

class CSLSessionHandler(private val userId: String, private val videoSource: VideoSource, private val playerView: PlayerView) {
    private val sessionKey = "SESSION_ID_KEY"
    private val logger = VideoSdk.getInstance().log()
    private val tag = this.javaClass.simpleName
    private val client: OkHttpClient = OkHttpClient()

    companion object {
        // Shared by all handlers, so only one session is kept alive at a time
        private var ttlJob: Job? = null
    }

    private val appContext: Context = playerView.context.applicationContext
    private val prefs: SharedPreferences = appContext.getSharedPreferences("USER_SESSION_PREF", Context.MODE_PRIVATE)

    init {

        // A stored id means an earlier session was never cleaned up. It is cleared from prefs
        // synchronously and deleted on the server, unless it is the session this source is about
        // to use.
        prefs.getString(sessionKey, null)?.let {
            prefs.edit().remove(sessionKey).commit()
            if (it != videoSource.getSessionDetails()?.getSessionId()) deleteSession(it, false)
        }
        // The current id is saved so the next handler can clean it up if endSession is never
        // reached.
        videoSource.getSessionDetails()?.let {
            startTtlPolling(it.getTtl(), it.getSessionId())
            GlobalScope.launch(Dispatchers.IO) {
                prefs.edit().putString(sessionKey, it.getSessionId()).apply()
            }
        }
    }

    fun getUserId(): String {
        return userId
    }

    fun getVideoSource(): VideoSource {
        return videoSource
    }

    fun getPrefs(): SharedPreferences {
        return prefs
    }

    private fun startTtlPolling(ttlInSec: Int, sessionId: String) {
        ttlJob?.cancel()
        ttlJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                var retry = 3
                // The refresh interval is a third of the TTL, so a 90 second TTL sends a PUT every
                // 30 seconds.
                val ttl = if (ttlInSec / 3 >= 0) ttlInSec / 3 else ttlInSec
                delay(ttl * 1000L)
                do {
                    val json = JSONObject()
                    json.put("userId", userId)
                    json.put("sessionId", sessionId)
                    val status = try {
                        sendRequest(json, REQ_TYPE.PUT)
                    } catch (ex: IOException) {
                        logger.logFailure()
                        -1
                    }
                    // retry counts the 460 responses since the last 200. It starts at 3, the first
                    // two 460s drop it to 2 and then 1, and the third ends the session. Any other
                    // status, including -1 from a network failure, leaves the count unchanged and
                    // polling goes on.
                    when (status) {
                        200 -> {
                            logger.logMessage(tag, "session extended for session id $sessionId")
                            retry = 3
                        }
                        460 -> {
                            if (retry - 1 <= 0) {
                                onInvalidSession()
                                deleteSession(sessionId, true)
                                break
                            } else {
                                retry -= 1
                            }
                        }
                    }
                    delay(ttl * 1000L)
                } while (true)
            } catch (ex: Exception) {
                logger.logFailure()
            }
        }

    }

    /**
     * Polling is cancelled before the DELETE so the loop cannot extend the session again. The
     * prefs entry is removed only when the caller asks, which init skips because it has already
     * removed it.
     */
    private fun deleteSession(sessionId: String, deleteSessionKey: Boolean) {
        ttlJob?.cancel()
        ttlJob = null
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val json = JSONObject()
                json.put("userId", userId)
                json.put("sessionId", sessionId)
                logger.logMessage(tag, "reponse from delete session id ${sendRequest(json, REQ_TYPE.DELETE)}")
                if (deleteSessionKey) prefs.edit().remove(sessionKey).apply()
            } catch (ex: Exception) {
                logger.logFailure()
            }
        }
    }

    private fun onInvalidSession() {
        val eventProp = mapOf("errorCode" to "INVALID_SESSION",
            "retryType" to "CSL_DEFAULT_RETRY_ERROR",
            "errorMessage" to appContext.getString(R.string.invalid_session))
        // The error event is posted to the main looper because polling runs on an IO thread.
        Handler(Looper.getMainLooper()).post {
            playerView.sendEvent("onError", eventProp)
        }
    }

    fun endSession() {
        // call session delete url
        videoSource.getSessionDetails()?.let {
            deleteSession(it.getSessionId(), true)
        }
    }

    /**
     * Adds siteType and appName from the source params when they are present, and targets the
     * sessions path under the session's base URL. The response is closed right after its code is
     * read. Network errors reach the caller as IOException.
     */
    private fun sendRequest(json: JSONObject, type: REQ_TYPE): Int {
        videoSource.getParams()["siteType"]?.let {
            json.put("siteType", it)
        }
        videoSource.getParams()["appName"]?.also {
            json.put("appName", it)
        }
        logger.logMessage(tag, "inter trust req$json")
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
        val builder = Request.Builder().url("${videoSource.getSessionDetails()?.getBaseUrl()}/sessionmanagement/sessions/")
        when (type) {
            REQ_TYPE.POST -> {
                builder.post(body)
            }
            REQ_TYPE.PUT -> {
                builder.put(body)
            }
            REQ_TYPE.DELETE -> {
                builder.delete(body)
            }
        }
        val response = client.newCall(builder.build()).execute()
        val status = response.code(); response.close()
        logger.logMessage(tag, "response inter trust $status")
        return status
    }

    private enum class REQ_TYPE {
        POST, PUT, DELETE
    }
}
