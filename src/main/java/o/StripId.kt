/*
 * An object whose values method does nothing and returns nothing.
 */
package o

/**
 * Called by LoginViewModel before it reads the consent message; it holds nothing to prepare.
 */
object StripId {
    fun values() {
    }
}
