/*
 * Manages a chat SDK session for the app: starting it, logging a user in with auth fields and a
 * welcome message, logging out, and opening the chat screen by sending an event to the React
 * Native layer. login is the entry point that starts the SDK lazily, so initSdk reads the noHeader
 * flag that login stores just before calling it. Some map keys and event keys are not plain
 * literals but are rebuilt at runtime by decode from a small table that initTables fills. decode
 * keeps its working state in the shared StringCipherState fields, so it runs under that object's
 * lock.
 */
package common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.app.dream11.dream11.DreamApplication
import com.facebook.react.bridge.WritableNativeMap
import java.io.Serializable
import o.FragmentManagerNonConfig
import o.`HaptikSDK$a`
import org.json.JSONException
import org.json.JSONObject

object ChatbotManager {
    private var charOffset: Int = 0
    private var indexOffset: Int = 0
    private var lengthOffset: Int = 0
    private var cipherBytes: ByteArray? = null
    private var cipherShorts: ShortArray? = null

    /**
     * Kotlin runs initializers in textual order, so this block must stay below the offset and
     * table declarations, or their "= 0" and "= null" initializers would wipe out what initTables
     * sets.
     */
    init {
        initTables()
    }

    /**
     * The config object is built on the first themify call, not when the singleton loads.
     */
    private val lazyThemify: Lazy<ChatbotConfig> = lazy { ChatbotConfig() }
    private var noHeader: Boolean = false
    /**
     * Set only after the SDK call returns without throwing, so a failed start is tried again on
     * the next login.
     */
    private var sdkStarted: Boolean = false

    private fun themify(): ChatbotConfig {
        return lazyThemify.value
    }

    /**
     * Any exception is printed and swallowed, which leaves sdkStarted false and lets login carry
     * on with the auth step.
     */
    @JvmStatic
    fun initSdk(applicationContext: Context) {
        try {
            val sdkConfig = SdkConfig()
            sdkConfig.headerRequired = noHeader
            sdkConfig.isFlag = true
            sdkConfig.key = SdkKeyProvider.getInstance().getKey()
            sdkConfig.url = "https://chat-tools-cdn.example/override-preprod.css"
            sdkConfig.isOverride = true
            `HaptikSDK$a`.Instrument(applicationContext, sdkConfig)
            sdkStarted = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the OPEN_CHATBOT event: the launch message, a custom message under a runtime-decoded
     * key, and a nested customData map that holds only the non-empty ids.
     */
    @JvmStatic
    fun launchChatbot(map: HashMap<String, Serializable>) {
        val launchMessage = map.lookup("launchMessage")
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The key is rebuilt by decode and interned, so repeated calls share one String instance.
        val messageKey = decode(
            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 854246039,
            TextUtils.getCapsMode("", 0, 0) + 1859008467,
            View.MeasureSpec.getSize(0).toShort(),
            KeyEvent.getModifierMetaStateMask().toByte() - 14,
            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte()
        ).intern()
        val customMessage = map.lookup(messageKey)
        val roundId = map.lookup("roundId")
        val tourId = map.lookup("tourId")
        val contestId = map.lookup("contestId")
        val customData = WritableNativeMap()
        // Empty ids are left out, so the receiving side sees the key missing rather than an empty
        // string.
        if (roundId.length > 0) {
            customData.putString("roundId", roundId)
        }
        if (tourId.length > 0) {
            customData.putString("tourId", tourId)
        }
        if (contestId.length > 0) {
            customData.putString("contestId", contestId)
        }
        val initSettings = DreamApplication.instance.getInitSettings()
        val eventData = WritableNativeMap()
        eventData.putString("launchMessage", launchMessage)
        val uptimeMillis = SystemClock.uptimeMillis()
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        eventData.putString(
            decode(
                TextUtils.getOffsetBefore("", 0) + 854246039,
                1859008466 - MotionEvent.axisFromString(""),
                (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toShort(),
                -16 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                Color.green(0).toByte()
            ).intern(),
            customMessage
        )
        eventData.putMap("customData", customData)
        launch(initSettings, "OPEN_CHATBOT", ReactEvent.Payload.MapPayload(eventData))
    }

    @JvmStatic
    fun login(activity: Activity, welcomeMessage: String?, map: HashMap<String, Serializable>, customData: HashMap<String, String>?) {
        try {
            // Starting the SDK here depends both on it not having started yet and on the config
            // flag, so with the flag off, login goes straight to the auth step.
            if (!sdkStarted && themify().isHaptikInitEnabled) {
                noHeader = map.lookupBoolean("noHeader", false)
                initSdk(activity.applicationContext)
            }
            val authId = map.lookup("authID")
            val authCode = map.lookup("authCode")
            val username = map.lookup("username")
            val signupType = map.lookup("signupType")
            // If anything in this try block throws, the exception is printed and the welcome
            // message is not sent.
            `HaptikSDK$a`.InstrumentAction(buildAuthPayload(authId, authCode, username, signupType, customData))
            // A null welcome becomes an empty string, and sendWelcome then chooses the text.
            val message: String = welcomeMessage ?: ""
            sendWelcome(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun logout(context: Context) {
        try {
            `HaptikSDK$a`.`$values`(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the four auth fields, then puts each customData entry into a JSON extras object,
     * which stays empty when the map is null; if put throws, extras is not assigned, but the
     * payload is still returned.
     */
    private fun buildAuthPayload(authId: String, authCode: String, username: String, signupType: String, map: HashMap<String, String>?): AuthPayload {
        val authPayload = AuthPayload()
        authPayload.authCode = authCode
        authPayload.authId = authId
        authPayload.username = username
        authPayload.signupType = signupType
        try {
            val extras = JSONObject()
            if (map != null) {
                for (entry in map.entries) {
                    extras.put(entry.key, entry.value)
                }
            }
            authPayload.extras = extras
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return authPayload
    }

    private fun sendWelcome(message: String) {
        // The same valueOf result picks both values: when it is false, the message is sent with
        // the flag from InstrumentAction; otherwise "Welcome" is sent with true.
        val text = if (!FragmentManagerNonConfig.valueOf(message)) message else "Welcome"
        val isWelcome = if (!FragmentManagerNonConfig.valueOf(message)) {
            FragmentManagerNonConfig.InstrumentAction(message, "Welcome", true)
        } else {
            true
        }
        `HaptikSDK$a`.`$values`(text, isWelcome)
    }

    // Rebuilds a string from the cipher table; each char is the previous one plus the masked table value.
    private fun decode(start: Int, charBase: Int, shift: Short, length: Int, mask: Byte): String {
        // The StringCipherState fields are shared scratch space, so two decodes running at the
        // same time without this lock would overwrite each other's index and previous char.
        synchronized(StringCipherState.lock) {
            val builder = StringBuilder()
            var size = length + lengthOffset
            // -1 means the length is stored in the table itself
            val lengthInTable = size == -1
            if (lengthInTable) {
                // The length sits in the table slot at indexOffset + start, and lengthOffset is
                // added to it again.
                size = if (cipherBytes != null) {
                    (cipherBytes!![indexOffset + start] + lengthOffset).toByte().toInt()
                } else {
                    (cipherShorts!![indexOffset + start] + lengthOffset).toShort().toInt()
                }
            }
            // A size of zero or less yields an empty string.
            if (size > 0) {
                // Reading runs downward from the end. For example, size 3 with the length passed
                // in starts at start + 1 + indexOffset and reads two entries; when the length is
                // in the table, the extra 1 keeps the reads above the length slot.
                StringCipherState.index = start + size - 2 + indexOffset + (if (lengthInTable) 1 else 0)
                // Only the first char comes from charBase; each later one is a delta from the
                // previous char.
                StringCipherState.current = (charBase + charOffset).toChar()
                builder.append(StringCipherState.current)
                StringCipherState.previous = StringCipherState.current
                StringCipherState.count = 1
                while (StringCipherState.count < size) {
                    if (cipherBytes != null) {
                        val value = cipherBytes!![StringCipherState.index--]
                        // The sum is cut back to a byte before the XOR, so it wraps into the range
                        // -128..127.
                        StringCipherState.current = (StringCipherState.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = cipherShorts!![StringCipherState.index--]
                        StringCipherState.current = (StringCipherState.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(StringCipherState.current)
                    StringCipherState.previous = StringCipherState.current
                    StringCipherState.count++
                }
            }
            return builder.toString()
        }
    }

    /**
     * Called once from the init block; the byte table is filled, so decode takes its byte branch.
     */
    private fun initTables() {
        lengthOffset = 14
        charOffset = -1859008352
        indexOffset = -854246039
        cipherBytes = byteArrayOf(-8, 2, -15, -3, 6, -4)
    }
}
