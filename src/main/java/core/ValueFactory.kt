/*
 * Declares a single non-null property that each implementer supplies through its own getter.
 */
package core

/**
 * Makes a value on each read of value.
 */
interface ValueFactory {
    val value: Any
}
