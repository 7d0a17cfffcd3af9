/*
 * Every builder here ends in FragmentArgument, used as a delegated property on a fragment.
 * GetValue returns the Bundle's value when the key is present and otherwise calls missing.
 * SetValue writes into the fragment's arguments, creating and setting a Bundle when the fragment
 * has none. Because values live in that Bundle, they come back with the fragment's saved
 * arguments.
 */
package shared

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in the fragment's arguments under [key], so it outlives the fragment
 * being recreated; [default] is read while the key was never set.
 */
fun <T> argument(key: String, default: T): ReadWriteProperty<Fragment, T> = FragmentArgument(key) { default }

/**
 * The fragment-argument property behind [argument] and common.args: [missing] answers while the
 * fragment's arguments hold no value under [key].
 */
class FragmentArgument<T>(
    private val key: String,
    private val missing: (Fragment) -> T,
) : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val arguments = thisRef.arguments
        // The stored value is cast to T unchecked, so a value of another type fails only where it
        // is used.
        return if (arguments != null && arguments.containsKey(key)) arguments.get(key) as T else missing(thisRef)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        when (value) {
            // Setting null removes the key, so the next read returns the default again. Int, Long
            // and Boolean are matched before Serializable, which they also are, so they keep their
            // typed put calls. Values that match no branch throw.
            null -> arguments.remove(key)
            is String -> arguments.putString(key, value)
            is Int -> arguments.putInt(key, value)
            is Long -> arguments.putLong(key, value)
            is Boolean -> arguments.putBoolean(key, value)
            is Parcelable -> arguments.putParcelable(key, value)
            is Serializable -> arguments.putSerializable(key, value)
            else -> throw IllegalArgumentException("Argument $key can't be kept in a Bundle")
        }
    }
}

/**
 * A list kept in the fragment's arguments under [key]; [default] is read while the key was never
 * set.
 */
fun <T> listArgument(key: String, default: T): ReadWriteProperty<Fragment, T> = argument(key, default)

/** A nullable fragment argument under [key]: null while never set. */
fun <T> argument(key: String): ReadWriteProperty<Fragment, T?> = argument(key, null)

fun <T> argumentOrDefault(key: String, default: T): ReadWriteProperty<Fragment, T> = argument(key, default)
