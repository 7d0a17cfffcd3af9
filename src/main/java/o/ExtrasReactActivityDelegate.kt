/*
 * Supplies React Native launch options built from the hosting activity's intent extras.
 * getLaunchOptions calls Instrument, which removes keys starting with "android.support", converts
 * the remaining extras into a WritableMap with toWritableMap, and turns that map back into a
 * Bundle. Missing extras and any exception during conversion both end in an empty Bundle.
 */
package o

import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap

class ExtrasReactActivityDelegate(activity: ReactActivity, mainComponentName: String?) :
    ReactActivityDelegate(activity, mainComponentName) {

    override fun getLaunchOptions(): Bundle = Instrument()

    fun Instrument(): Bundle {
        val intent = plainActivity.intent
        val bundle = intent.extras

        return bundle?.let {
            try {
                // The keys are copied first so that they can be removed from the bundle safely
                val keysToRemove =
                    bundle.keySet().toList().filter { it.startsWith("android.support") }
                keysToRemove.forEach { bundle.remove(it) }

                val map: WritableMap = toWritableMap(bundle)
                Arguments.toBundle(map)
            } catch (e: Throwable) {
                e.printStackTrace()
                // Returning null here still yields an empty Bundle, because the elvis below covers
                // the whole let result, not only a null extras bundle.
                null
            }
        } ?: Bundle()
    }

    fun toWritableMap(bundle: Bundle): WritableMap {
        val result = Arguments.createMap()

        @Suppress("LoopToCallChain") for (item in bundle.keySet()) {
            val key = item as String
            // Int is tested before Number so integers stay ints, while other numbers such as Long
            // or Float become doubles; for example, 5L is stored as 5.0. Nested bundles are
            // converted recursively.
            when (val value = bundle.get(key)) {
                null -> result.putNull(key)
                is String -> result.putString(key, value)
                is Int -> result.putInt(key, value)
                is Number -> result.putDouble(key, value.toDouble())
                is Boolean -> result.putBoolean(key, value)
                is Bundle -> result.putMap(key, toWritableMap(value))
                is List<*> -> result.putArray(key, Arguments.fromList(value))
                else -> {
                    // A value that matches none of the types above and is not an array is left out
                    // of the map.
                    if (value.javaClass.isArray) {
                        result.putArray(key, Arguments.fromArray(value))
                    }
                }
            }
        }

        return result
    }
}
