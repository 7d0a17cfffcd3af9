/*
 * Implementations give the switch's current value on each call.
 */
package shared

/** Whether screens keep a constant padding, as the remote config switches it. */
interface ConstantPadding {
    fun isConstantPaddingEnabled(): Boolean
}
