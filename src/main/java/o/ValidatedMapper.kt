package o

/**
 * Forwards each call to the given function [f].
 *
 * @param f The function that is called with the argument of each invocation.
 */
internal class ValidatedMapper(private val f: (Any?) -> Any?) : (Any?) -> Any? {
    /**
     * Adds nothing; f's result or exception passes through unchanged.
     */
    override fun invoke(p1: Any?): Any? = f(p1)
}
