/*
 * Covariant, so the single Missing object, an Outcome<Nothing>, fits every Outcome<T>.
 */
package core

/**
 * A value that may be missing: [Missing], or [Present] around its value (OutcomeFallbackFunction).
 */
sealed class Outcome<out T>

object Missing : Outcome<Nothing>()

class Present<out T>(private val value: T) : Outcome<T>() {
    fun value(): T = value
}
