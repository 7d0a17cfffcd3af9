package o

import java.io.Serializable

/**
 * A flow-state extra as an Int: a number as is, a text parsed, anything else (or none) the default.
 */
fun Serializable?.toInt(defaultValue: Int): Int = when (this) {
    is Number -> toInt()
    is String -> trim().toIntOrNull() ?: defaultValue
    else -> defaultValue
}
