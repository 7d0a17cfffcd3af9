/*
 * A fun interface, so a Kotlin lambda can be passed; current is null when nothing exists yet.
 */
package o

/**
 * Combines a new value with the current one, which may be absent.
 */
fun interface Updater<T> {
    fun update(value: T, current: T?): T
}
