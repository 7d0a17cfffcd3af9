/*
 * Wraps one encrypted MMKV store as a process-wide singleton keyed by a fixed storage id. Ints,
 * longs and floats are written as strings and booleans natively, and each typed getter reads
 * through getValue with a ValueType that must match how the key was written. getInstance builds
 * the store once, so the context and encryption key from later calls are ignored.
 */
package o

import android.content.Context
import com.app.dream11.core.device.store.database.ValueType
import com.tencent.mmkv.MMKV

@Suppress("UNCHECKED_CAST")
class ContentView private constructor(context: Context, encryptionKey: String) {

    private val mmkv: MMKV

    init {
        // MMKV must be initialized before mmkvWithID can open the store.
        MMKV.initialize(context)
        mmkv = MMKV.mmkvWithID(STORAGE_ID, MMKV.SINGLE_PROCESS_MODE, encryptionKey)
    }

    companion object {
        private const val STORAGE_ID = "d11-app"

        @Volatile
        private var instance: ContentView? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the store exists, and the
         * re-check inside the lock stops concurrent first callers from building two stores.
         */
        fun getInstance(context: Context, encryptionKey: String) = instance ?: run {
            synchronized(this) {
                var v = instance
                if (v == null) {
                    ContentView(context, encryptionKey = encryptionKey).also {
                        v = it
                        instance = it
                    }
                }
                v!!
            }
        }
    }

    /**
     * A mismatched ValueType makes this cast fail; for example, getInt with ValueType.STRING gets
     * a String back and throws ClassCastException.
     */
    fun getInt(key: String, defaultValue: Int, valueType: ValueType) = getValue(key, defaultValue, valueType) as Int

    fun getLong(key: String, defaultValue: Long, valueType: ValueType) = getValue(key, defaultValue, valueType) as Long

    fun getFloat(key: String, defaultValue: Float, valueType: ValueType) = getValue(key, defaultValue, valueType) as Float

    fun getString(key: String, defaultValue: String, valueType: ValueType) = getValue(key, defaultValue, valueType) as String

    fun getBoolean(key: String, defaultValue: Boolean, valueType: ValueType) = getValue(key, defaultValue, valueType) as Boolean

    fun putInt(key: String, value: Int) {
        // Stored as text, which is why numeric reads use getString and parse. For example,
        // putInt("k", 42) writes "42", and getInt parses it back to 42.
        mmkv.encode(key, value.toString())
    }

    fun putLong(key: String, value: Long) {
        mmkv.encode(key, value.toString())
    }

    fun putFloat(key: String, value: Float) {
        mmkv.encode(key, value.toString())
    }

    fun putString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun putBoolean(key: String, value: Boolean) {
        // Booleans are stored natively, so they must be read with ValueType.BOOLEAN; the other
        // value types read strings.
        mmkv.encode(key, value)
    }

    fun clearAll() {
        mmkv.clearAll()
    }

    fun remove(key: String) {
        mmkv.remove(key)
    }

    fun contains(key: String?): Boolean {
        return mmkv.contains(key)
    }

    fun allKeys(): Array<String>? {
        return mmkv.allKeys()
    }

    // Numbers are stored as strings and parsed back; a missing value falls back to the default
    private fun <T> getValue(
        key: String,
        defaultValue: T,
        valueType: ValueType,
    ): T? {
        // When a key is missing, the default is turned into a string and parsed back. For example,
        // a default of 7 becomes "7" and then 7. Stored text that does not parse throws
        // NumberFormatException.
        return when (valueType) {
            ValueType.BOOLEAN -> mmkv.getBoolean(key, defaultValue as Boolean)
            ValueType.INT -> {
                mmkv.getString(key, defaultValue.toString())?.toInt()
            }
            ValueType.FLOAT -> {
                mmkv.getString(key, defaultValue.toString())?.toFloat()
            }
            ValueType.STRING -> mmkv.getString(key, defaultValue.toString())
            ValueType.LONG -> {
                mmkv.getString(key, defaultValue.toString())?.toLong()
            }
        } as T?
            ?: defaultValue
    }
}
