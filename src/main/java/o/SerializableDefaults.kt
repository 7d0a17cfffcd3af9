/*
 * Two Serializable extensions, which Java sees as static methods of SerializableDefaults. Numbers
 * convert through Kotlin's toInt or toLong, and strings are parsed as whole numbers. Null or any
 * other type gives the default, and a string that fails to parse prints its stack trace before
 * falling back.
 */
@file:JvmName("SerializableDefaults")

package o

import java.io.Serializable

/**
 * Numbers are truncated toward zero, so 3.9 gives 3; strings that are not whole integers, such as
 * "3.9" or "", give the default.
 */
fun Serializable?.toIntOrDefault(default: Int): Int {
    // A Long outside the int range wraps to its low 32 bits, so 4294967297 gives 1.
    return when (this) {
        is Number -> this.toInt()
        is String -> try {
            this.toInt()
        } catch (e: kotlin.NumberFormatException) {
            e.printStackTrace()
            default
        }
        else -> default
    }
}

/**
 * A null default is allowed, so the result can be null for non-numeric input.
 */
fun Serializable?.toLongOrDefault(default: Long?): Long? {
    return when (this) {
        is Number -> this.toLong()
        is String -> try {
            // "12" gives 12, but " 12" with a space fails to parse and gives the default, which
            // may be null.
            this.toLong()
        } catch (e: kotlin.NumberFormatException) {
            e.printStackTrace()
            default
        }
        else -> default
    }
}
