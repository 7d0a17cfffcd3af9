/*
 * Sealed, so a when over None and Message needs no else branch.
 */
package core

/** An incoming value that may be missing: [None], or a [Message] that carries a payload. */
sealed class Option

object None : Option()

class Message<T>(private val value: T) : Option() {
  fun payload(): T = value
}
