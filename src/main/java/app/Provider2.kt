/*
 * A functional interface, so a lambda can serve as a provider.
 */
package app

/**
 * Supplies a value each time it is asked for one.
 */
fun interface Provider2<T> {
    fun get(): T
}
