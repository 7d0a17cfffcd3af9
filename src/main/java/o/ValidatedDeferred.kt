package o

/**
 * Calls [f] with the value of [owner] and [lb] when invoked.
 *
 * @param owner The [Validated.Right] whose value is passed to [f].
 * @param f The function that is called when this is invoked.
 * @param lb The second argument passed to [f].
 */
internal class ValidatedDeferred<A, B>(private val owner: Validated.Right<A>, private val f: (A, Any?) -> B, private val lb: Any?) : () -> B {
    /**
     * Reads owner.value on each call, so f runs again every time and nothing is cached.
     */
    override fun invoke(): B = f.invoke(owner.value, lb)
}
