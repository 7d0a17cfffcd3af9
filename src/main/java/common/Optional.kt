/*
 * A null value means absent. isEmpty and isSet are always opposites, and get returns the value
 * only when it is set.
 */
package common

/** A value that may be absent, for streams that carry no null. */
class Optional<T>(private val value: T?) {
    fun isEmpty(): Boolean = value == null

    fun isSet(): Boolean = value != null

    /** Throws when the value is absent. */
    fun get(): T = value ?: throw NoSuchElementException("No value present")
}
