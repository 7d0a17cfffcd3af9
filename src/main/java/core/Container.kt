/*
 * A one-method interface; each implementation decides how its key is derived.
 */
package core

/**
 * A read-only group of items; key() is the number that stands for the group in a hash.
 */
interface Container<T> {
    fun key(): Int
}
