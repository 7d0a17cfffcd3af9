/*
 * Maps any input, which it ignores, to the adjuster's current value.
 */
package common

internal class ConnectedMapper<T>(
    private val connected: ConnectedSource<T>
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = connected.adjuster().currentValue()
}
