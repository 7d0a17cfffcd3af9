/*
 * Converts data between React Native bridge maps and arrays and plain Kotlin HashMap, ArrayList
 * and Android Bundle values, and can start a helper class found by reflection.
 * readableMapToHashMap and readableArrayToList call each other to walk nested bridge data, while
 * hashMapToWritableMap and listToReadableArray call each other to build it back, and mapToBundle
 * and convertList do the same for Bundles. Numbers read from the bridge become Int when whole and
 * Double otherwise. In the writable conversions, values of any type not listed are skipped without
 * error.
 */
package telnolio

import android.content.Context
import android.os.Bundle
import com.facebook.react.`HaptikSDK$c`
import com.facebook.react.getSignupData
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.bridge.WritableNativeArray
import com.facebook.react.bridge.WritableNativeMap
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Does nothing unless baseVersion is true. Otherwise it finds the static
 * initializeFlipper(Context, `HaptikSDK$c`) method by class name and calls it. Any of the four
 * reflection failures caught below is printed and swallowed, so the caller carries on. Other
 * exceptions, such as IllegalArgumentException, still propagate.
 */
fun getSignupData.initFlipper(context: Context, baseVersion: Boolean) {
    if (baseVersion) {
        // Looked up by reflection so builds without the Flipper class still run
        try {
            val flipperClass = Class.forName("com.garmeza.react.ReactNativeFlipper")
            val initializeFlipper = flipperClass.getMethod(
                    "initializeFlipper",
                    Context::class.java,
                    `HaptikSDK$c`::class.java
            )
            // A null target only works for a static method. An exception thrown inside that method
            // arrives wrapped in InvocationTargetException.
            initializeFlipper.invoke(null, context, `HaptikSDK$d`())

        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }
}

/**
 * V is erased, so each value's type is checked at run time. Long, Float, null and other types are
 * left out silently, so toWritableMap("a" to 1, "b" to 2L) holds only "a".
 */
fun <V> toWritableMap(vararg pairs: Pair<String, V>): WritableNativeMap {
    return WritableNativeMap().apply {
        for ((key, value) in pairs) {
            when (value) {
                is Int -> this.putInt(key, value)
                is String -> this.putString(key, value)
                is Boolean -> this.putBoolean(key, value)
                is Double -> this.putDouble(key, value)
                is ReadableArray -> this.putArray(key, value)
                is ReadableMap -> this.putMap(key, value)
            }
        }
    }
}

/**
 * Skipped values (Long, Float, null and others) leave no gap, so later values move down and the
 * result can be shorter than the input.
 */
fun <T> toWritableArray(vararg values: T): WritableNativeArray {
    return WritableNativeArray().apply {
        for (value in values) {
            when (value) {
                is Int -> this.pushInt(value)
                is Double -> this.pushDouble(value)
                is String -> this.pushString(value)
                is Boolean -> this.pushBoolean(value)
                is ReadableArray -> this.pushArray(value)
                is ReadableMap -> this.pushMap(value)
            }
        }
    }
}

/**
 * Builds the full HashMap first, then drops entries whose value is null. A null receiver yields an
 * empty map.
 */
fun ReadableMap?.readableMapToMap(): Map<String, Serializable> =
        this.readableMapToHashMap().mapNotNull { (k, v) ->
            if (v != null) {
                k to v
            } else {
                null
            }
        }.toMap(hashMapOf())

fun newWritableArray() = WritableNativeArray()

/**
 * Reads each entry through the typed getter matching getType(key) and recurses into nested maps
 * and arrays. Null entries are kept as null values, and a null receiver yields an empty map.
 */
fun ReadableMap?.readableMapToHashMap(): HashMap<String, Serializable?> {
    if (this == null) return hashMapOf()

    return hashMapOf<String, Serializable?>().apply {
        for ((key, value) in this@readableMapToHashMap.entryIterator) {
            when (this@readableMapToHashMap.getType(key)) {
                ReadableType.Number -> {
                    // Numbers arrive as doubles; whole values are stored as Int
                    val hasFloat = try {
                        // For example, 3.0 gives ceil 3 == floor 3, so it is stored as Int 3,
                        // while 2.5 gives 3 != 2, so it stays a Double. NaN is never equal to
                        // itself, so it stays a Double. A value that is not a Double at all falls
                        // to getInt.
                        val value = value as Double
                        ceil(value) != floor(value)
                    } catch (e: ClassCastException) {
                        false
                    }
                    this[key] = if (hasFloat) {
                        this@readableMapToHashMap.getDouble(key)
                    } else {
                        this@readableMapToHashMap.getInt(key)
                    }
                }
                ReadableType.Null -> this[key] = null
                ReadableType.Boolean -> this[key] = this@readableMapToHashMap.getBoolean(key)
                ReadableType.String -> this[key] = this@readableMapToHashMap.getString(key)
                ReadableType.Map -> this[key] =
                        this@readableMapToHashMap.getMap(key).readableMapToHashMap()
                ReadableType.Array -> this[key] =
                        this@readableMapToHashMap.getArray(key).readableArrayToList()
            }
        }
    }
}

/**
 * The element type is taken from index 0 only, and every element is read with that type's getter.
 * A null or empty array, or one whose first element is null, yields an empty list.
 */
fun ReadableArray?.readableArrayToList(): ArrayList<out Serializable> {
    if (this == null) return arrayListOf()
    if (this.size() == 0) return arrayListOf()
    return when (this.getType(0)) {
        ReadableType.Number -> {
            val list = ArrayList<Serializable>(this.size())
            for (i in 0 until this.size()) {
                val number = this.getDouble(i)
                // For example, [1.0, 1.5] becomes [1, 1.5], so one list can mix Int and Double.
                list.add(if (ceil(number) != floor(number)) number else this.getInt(i))
            }
            list
        }
        ReadableType.Null -> arrayListOf()
        ReadableType.Boolean -> {
            val list = ArrayList<Boolean>(this.size())
            for (i in 0 until this.size()) {
                list.add(this.getBoolean(i))
            }
            list
        }
        ReadableType.String -> {
            val list = ArrayList<String>(this.size())
            for (i in 0 until this.size()) {
                list.add(this.getString(i) ?: "")
            }
            list
        }
        ReadableType.Map -> {
            val list = ArrayList<HashMap<String, Any?>>(this.size())
            for (i in 0 until this.size()) {
                // Uses ReadableMap.toHashMap rather than readableMapToHashMap, so this file's
                // whole-number-to-Int rule is not applied inside these maps.
                list.add(this.getMap(i)?.toHashMap() ?: hashMapOf())
            }
            list
        }
        ReadableType.Array -> {
            val list = ArrayList<ArrayList<out Serializable>>(this.size())
            for (i in 0 until this.size()) {
                // A null inner array is left out, so the result can be shorter than the source.
                this.getArray(i)?.let {
                    list.add(it.readableArrayToList())
                }
            }
            list
        }
    }
}

/**
 * Long is narrowed with toInt, which keeps only the low 32 bits, so 4294967297L becomes 1. Null
 * values and unlisted types produce no key at all.
 */
fun HashMap<String, Serializable?>?.hashMapToWritableMap(): WritableNativeMap {
    if (this == null) return WritableNativeMap()
    return WritableNativeMap().apply {
        for ((key, value) in this@hashMapToWritableMap) {
            when (value) {
                is String -> this.putString(key, value)
                is Int -> this.putInt(key, value)
                is Long -> this.putInt(key, value.toInt())
                is Double -> this.putDouble(key, value)
                is Float -> this.putDouble(key, value.toDouble())
                is Boolean -> this.putBoolean(key, value)
                is ArrayList<*> -> this.putArray(key, (value as ArrayList<Serializable?>).listToReadableArray())
                is HashMap<*, *> -> {
                    this.putMap(key, (value as HashMap<String, Serializable?>).hashMapToWritableMap())
                }
            }
        }
    }
}

/**
 * Mirrors hashMapToWritableMap for lists. A dropped element shifts every later index down by one.
 */
fun ArrayList<Serializable?>?.listToReadableArray(): ReadableArray {
    if (this == null) return WritableNativeArray()
    return WritableNativeArray().apply {
        for (value in this@listToReadableArray) {
            when (value) {
                is String -> this.pushString(value)
                is Int -> this.pushInt(value)
                is Long -> this.pushInt(value.toInt())
                is Double -> this.pushDouble(value)
                is Float -> this.pushDouble(value.toDouble())
                is Boolean -> this.pushBoolean(value)
                is ArrayList<*> -> this.pushArray((value as ArrayList<Serializable?>).listToReadableArray())
                is HashMap<*, *> -> this.pushMap((value as HashMap<String, Serializable?>).hashMapToWritableMap())
            }
        }
    }
}

fun <K, V> Map<K, V?>?.filterNotNullValues(): java.util.HashMap<K, V> {
    if (this == null) {
        return hashMapOf()
    }
    // Collecting into a new HashMap does not keep the source map's order.
    return this.mapNotNull { (k, v) -> if (v != null) k to v else null }.toMap(hashMapOf())
}

/**
 * Like hashMapToWritableMap, but a nested value of any Map type is converted. Maps inside an
 * ArrayList still go through listToReadableArray, which only recognises HashMap.
 */
fun Map<String, *>?.mapToWritableMap(): WritableNativeMap {
    if (this == null) return WritableNativeMap()
    return WritableNativeMap().apply {
        for ((key, value) in this@mapToWritableMap) {
            when (value) {
                is String -> this.putString(key, value)
                is Int -> this.putInt(key, value)
                is Long -> this.putInt(key, value.toInt())
                is Double -> this.putDouble(key, value)
                is Float -> this.putDouble(key, value.toDouble())
                is Boolean -> this.putBoolean(key, value)
                is ArrayList<*> -> this.putArray(key, (value as ArrayList<Serializable?>).listToReadableArray())
                is Map<*, *> -> this.putMap(key, (value as Map<String, *>).mapToWritableMap())
            }
        }
    }
}

/**
 * HashMap values become nested Bundles. Any other value is cast to Serializable, so a value that
 * is not Serializable throws ClassCastException, and a null value is stored as null.
 */
fun Map<String, *>?.mapToBundle(): Bundle {
    if (this == null)
        return Bundle()

    return Bundle().apply {
        for ((key, value) in this@mapToBundle) {
            when (value) {
                is HashMap<*, *> -> this.putBundle(key, (value as HashMap<String, Serializable>).mapToBundle())
                is ArrayList<*> -> {
                    // Only the first element is checked. A list whose maps start at a later index
                    // is stored unchanged.
                    if (value.isNotEmpty() && value[0] is HashMap<*, *>) {
                        this.putSerializable(key, value.convertList() as Serializable)
                    } else {
                        this.putSerializable(key, value as Serializable)
                    }
                }
                else -> this.putSerializable(key, value as Serializable?)
            }
        }
    }
}

/**
 * Returns a new list in which each HashMap element becomes a Bundle through mapToBundle. A nested
 * list is converted recursively only when its first element is a HashMap. All other elements are
 * copied as they are.
 */
private fun ArrayList<*>.convertList(): ArrayList<Any?> {
    val list = this
    val newList = mutableListOf<Any?>()
    for (element in list) {
        when (element) {
            is HashMap<*, *> -> {
                newList.add((element as HashMap<String, Serializable>).mapToBundle())
            }
            is ArrayList<*> -> {
                if (element.isNotEmpty() && element[0] is HashMap<*, *>) {
                    newList.add(element.convertList())
                } else {
                    newList.add(element)
                }
            }
            else -> {
                newList.add(element)
            }
        }
    }
    // Copying into an ArrayList gives mapToBundle a concrete list type it can cast to
    // Serializable.
    return newList.toCollection(arrayListOf())
}
