/*
 * Turns an event payload into a React Native WritableMap and emits it to JavaScript through the
 * device event emitter under the given name. Each Payload subclass supplies its key-value map, and
 * sendEvent picks the put method by each value's runtime type.
 */
package app

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

/** Events the video views send to JavaScript, each with its payload. */
object AlnerenEvents {
    sealed class Payload {
        abstract fun values(): Map<String, Any?>

        /**
         * Always sends the single key hide set to true.
         */
        class HideControls : Payload() {
            override fun values(): Map<String, Any?> = mapOf("hide" to true)
        }

        class StreamingData(private val data: Map<String, Any?>) : Payload() {
            override fun values(): Map<String, Any?> = data
        }
    }
}

fun ReactContext.sendEvent(eventName: String, payload: AlnerenEvents.Payload) {
    val map: WritableMap = Arguments.createMap()
    for ((key, value) in payload.values()) {
        // Order matters: Int is checked before Number so whole ints stay ints; other numbers, such
        // as Long, go as doubles, and any other object is sent as its toString text.
        when (value) {
            null -> map.putNull(key)
            is Boolean -> map.putBoolean(key, value)
            is Int -> map.putInt(key, value)
            is Number -> map.putDouble(key, value.toDouble())
            else -> map.putString(key, value.toString())
        }
    }
    getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(eventName, map)
}
