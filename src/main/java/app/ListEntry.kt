/*
 * Exposes two nullable values of any type for the selectors to read.
 */
package app

/**
 * An entry of two values, read by FirstValueSelector and SecondValueSelector; either may be null.
 */
interface ListEntry {
    fun firstValue(): Any?

    fun secondValue(): Any?
}
