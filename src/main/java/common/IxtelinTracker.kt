/*
 * Sends analytics data to the Ixtelin SDK. IxtelinTracker converts user properties and event
 * property maps into a Bundle, copies each entry into a JSONObject, wraps that in Attributes and
 * hands it to the SDK. initialize gives the SDK the application context and a string rebuilt by
 * decodeString. Two private decoders rebuild strings from companion tables and keep their loop
 * state in shared objects guarded by locks. Two small listeners relay subscription state changes
 * and events to SubscriptionConnection, and BindingViewHolder adapts a data binding to the
 * adapter's holder type.
 */
package common

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.databinding.ViewDataBinding
import com.app.dream11.dream11.AppConstants
import com.app.dream11.model.AuthResponse
import com.app.dream11.model.NewEvents
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import com.garmeza.androidhelpers.adapters.BaseAdapter
import com.apollographql.apollo.subscription.SubscriptionManagerState
import org.json.JSONObject

class IxtelinTracker(
    application: Application,
    uiListener: UiListener,
    device: DeviceInfo
) : AnalyticsTracker(application, uiListener, device) {

    /**
     * Stays empty until setUserState runs, and is written on the background executor thread.
     */
    private var userId = ""

    /**
     * JSON key under which setUserState stores the string rebuilt by decodeChars.
     */
    private val platformKey = "platform"

    companion object {
        private const val CIPHER_BIAS = 122
        private const val INDEX_BASE = -1701778278
        private const val CHAR_BASE = 1432392289

        /**
         * When this table is null, decodeString reads the same positions from encodedShorts
         * instead.
         */
        private var encodedBytes: ByteArray? = byteArrayOf(-111, 9, -6, -4, -5, -11, 13, 3, -9, 8, 15)
        private var encodedShorts: ShortArray? = null

        private val encodedChars = charArrayOf('6', 'l', 'p', 'm', 'e', 'f', 'l', 'p', 'k', 'i', 'g')

        // Rebuilds a string from the encoded byte table; each char is the previous one plus a masked table entry.
        private fun decodeString(offset: Int, firstChar: Int, addend: Short, lengthCode: Int, mask: Byte): String {
            // The loop counters live in ByteDecoderState rather than in locals, so the lock keeps
            // concurrent calls from interleaving them.
            synchronized(ByteDecoderState.lock) {
                val builder = StringBuilder()
                var length = lengthCode + CIPHER_BIAS
                val lengthEncoded = length == -1
                // A biased length of -1 means the real length is stored in the table at the
                // offset, and the walk then starts one entry later.
                if (lengthEncoded) {
                    length = if (encodedBytes != null) {
                        (encodedBytes!![INDEX_BASE + offset] + CIPHER_BIAS).toByte().toInt()
                    } else {
                        (encodedShorts!![INDEX_BASE + offset] + CIPHER_BIAS).toShort().toInt()
                    }
                }
                // A zero or negative length skips the loop and returns an empty string.
                if (length > 0) {
                    // Reading starts at the last entry of the range and walks backward, one entry
                    // for each char after the first.
                    ByteDecoderState.position = offset + length - 2 + INDEX_BASE + (if (lengthEncoded) 1 else 0)
                    ByteDecoderState.current = (firstChar + CHAR_BASE).toChar()
                    builder.append(ByteDecoderState.current)
                    ByteDecoderState.previous = ByteDecoderState.current
                    ByteDecoderState.count = 1
                    while (ByteDecoderState.count < length) {
                        if (encodedBytes != null) {
                            val value = encodedBytes!![ByteDecoderState.position--]
                            // The sum is cut to a byte, or to a short in the other branch, before
                            // the xor, so each step adds a signed value within that type's range
                            // to the previous char.
                            ByteDecoderState.current =
                                (ByteDecoderState.previous.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = encodedShorts!![ByteDecoderState.position--]
                            ByteDecoderState.current =
                                (ByteDecoderState.previous.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(ByteDecoderState.current)
                        ByteDecoderState.previous = ByteDecoderState.current
                        ByteDecoderState.count++
                    }
                }
                return builder.toString()
            }
        }

        // Rebuilds a string from a slice of the encoded char table: unmask by flags, rotate, optionally reverse, then shift.
        private fun decodeChars(reverse: Boolean, params: IntArray, flags: ByteArray?): String {
            // CharDecoderState.index is shared, so the lock keeps concurrent calls from corrupting
            // each other's loops.
            synchronized(CharDecoderState.lock) {
                // params holds start, length, shift and rotation in that order, and the slice must
                // lie inside encodedChars or arraycopy throws.
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(encodedChars, start, chars, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    CharDecoderState.index = 0
                    var previous = '\u0000'
                    // Each output char is twice the stored code, minus the previous output char,
                    // plus one where its flag is 1. For example, a stored code of 50 with flag 1
                    // and a previous output of 0 gives 101. flags must be at least length long.
                    while (CharDecoderState.index < length) {
                        if (flags[CharDecoderState.index] == 1.toByte()) {
                            decoded[CharDecoderState.index] =
                                ((chars[CharDecoderState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[CharDecoderState.index] =
                                ((chars[CharDecoderState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[CharDecoderState.index]
                        CharDecoderState.index++
                    }
                    chars = decoded
                }
                // Rotates left by rotation places, so "abcde" with rotation 2 becomes "cdeab". A
                // rotation equal to the length leaves the order unchanged, and rotation must not
                // exceed length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val rest = length - rotation
                    System.arraycopy(copy, 0, chars, rest, rotation)
                    System.arraycopy(copy, rotation, chars, 0, rest)
                }
                // Reversal is applied after rotation, so swapping these steps would give a
                // different string.
                if (reverse) {
                    val reversed = CharArray(length)
                    CharDecoderState.index = 0
                    while (CharDecoderState.index < length) {
                        reversed[CharDecoderState.index] = chars[length - CharDecoderState.index - 1]
                        CharDecoderState.index++
                    }
                    chars = reversed
                }
                // The shift is applied last, after unmasking, rotation and reversal.
                if (shift > 0) {
                    CharDecoderState.index = 0
                    while (CharDecoderState.index < length) {
                        chars[CharDecoderState.index] = (chars[CharDecoderState.index].code - params[2]).toChar()
                        CharDecoderState.index++
                    }
                }
                return String(chars)
            }
        }
    }


    override fun <T> getEventStream(): EventStream<T>? {
        return null
    }

    override fun trackScreen(screenName: String) {

    }

    override fun setUserState(userState: UserState) {
        // The work runs off the caller's thread, so setUserState returns before the SDK is
        // updated.
        BackgroundExecutor.runInBackground {
            userId = userState.identifier().toString()
            val fromObject: Bundle? = BundleConverter.toBundle(userState.properties(), Bundle())
            val jsonData = JSONObject()
            val attributes = Attributes()
            // When the conversion yields null, neither properties nor the platform entry are
            // added, but the empty attributes and the identifier are still sent.
            fromObject?.let {
                it.keySet().forEach { key ->
                    jsonData.put(key, JSONObject.wrap(it[key]))
                }
                // The params are start 0, length 11, shift 0 and rotation 11, so the whole table
                // is unmasked, left in order by the full-length rotation, reversed and not
                // shifted.
                jsonData.put(
                    platformKey,
                    decodeChars(true, intArrayOf(0, 11, 0, 11), byteArrayOf(0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1)).intern()
                )
            }
            attributes.putAttributes(jsonData)
            // Custom info is sent before the user identifier is set.
            IxtelinSDK.setUserCustomInfo(attributes)
            IxtelinSDK.setUserIdentifier(userId)
        }
    }

    override fun setProperty(key: AppConstants.EventKeys, value: Any) {
    }

    override fun getProperty(keys: AppConstants.EventKeys): Any? {
        return null
    }

    override fun initialize() {
        try {
            // The first argument is rebuilt by decodeString from values computed at call time
            // through platform calls, then interned.
            IxtelinSDK.initialize(
                decodeString(
                    1701778277 - TextUtils.lastIndexOf("", '0', 0),
                    -1432392224 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (TextUtils.indexOf("", '0', 0) + 1).toShort(),
                    -123 - (KeyEvent.getMaxKeyCode() shr 16),
                    KeyEvent.normalizeMetaState(0).toByte()
                ).intern(),
                application as Context
            )
        } catch (t: Throwable) {
            // Any Throwable, including errors, is logged and swallowed, so a failed SDK start does
            // not propagate to the caller.
            AppLogger.logException(t)
        }
    }

    override fun onAuthResponse(authResponse: AuthResponse) {

    }

    override fun trackEvent(event: NewEvents): Boolean {
        try {
            val fromObject: Bundle? = BundleConverter.toBundle(event.propertiesMap, Bundle())
            val jsonData = JSONObject()
            val properties = Attributes()

            // Uses the same Bundle-to-JSON conversion as setUserState but adds no platform entry.
            fromObject?.let {
                it.keySet().forEach { key ->
                    jsonData.put(key, JSONObject.wrap(it[key]))
                }
            }
            properties.putAttributes(jsonData)
            IxtelinSDK.logClientEvent(event.eventName, properties)
        } catch (e: Exception) {
            // Only the exception message is logged, and the method returns true on both paths.
            AppLogger.logError(e.message)
            return true
        }
        return true
    }

}

class StateChangeForwarder(@JvmField val client: SubscriptionConnection) : SubscriptionStateListener {
    override fun onStateChange(fromState: SubscriptionManagerState, toState: SubscriptionManagerState) {
        // Only the target state is forwarded, and fromState is not used.
        SubscriptionConnection.handleStateChange(client, toState)
    }
}

class EventForwarder(@JvmField val client: SubscriptionConnection) : EventConsumer {
    override fun accept(p0: Any?) {
        // The payload p0 is dropped, and the client is only told that an event arrived.
        SubscriptionConnection.handleEvent(client)
    }
}

/**
 * Passes the binding's root view to the base holder, and this class does not store the binding.
 */
open class BindingViewHolder(binding: ViewDataBinding) :
    BaseAdapter.ViewHolder(binding.root)
