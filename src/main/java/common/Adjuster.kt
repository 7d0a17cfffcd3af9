/*
 * Gives readers a source's present value of type O on demand.
 */
package common

/**
 * Holds a source's current value (ConnectedMapper reads it).
 */
interface Adjuster<O> {
    fun currentValue(): O
}
