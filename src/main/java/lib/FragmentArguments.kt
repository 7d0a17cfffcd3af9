/*
 * Backs a Fragment property with its arguments Bundle: reads fall back to the default, and the
 * first write creates the Bundle when the fragment has none.
 */
package lib

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment property kept in its arguments under [key]; [default] while none is set. */
fun <T> argument(key: String, default: T): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            thisRef.arguments?.get(key) as T? ?: default

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            // Only String and Boolean are stored; any other value, null included, throws
            // IllegalArgumentException.
            when (value) {
                is String -> arguments.putString(key, value)
                is Boolean -> arguments.putBoolean(key, value)
                else -> throw IllegalArgumentException("argument $key: unsupported type")
            }
        }
    }
