/*
 * Implementers hand out an Adjuster of the same value type O.
 */
package common

/**
 * A source whose current value is read through its adjuster (ConnectedSource, ConnectedMapper).
 */
interface SuspensionSource<O> {
    fun adjuster(): Adjuster<O>
}
