/*
 * A plain no-argument action that Java code calls as invoke().
 */
package common

/** A step with no argument and no result. */
interface Callback {
    fun invoke()
}
