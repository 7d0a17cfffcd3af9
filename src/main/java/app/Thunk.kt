package app

/**
 * Holds a computation [f] that produces a value of type [A] on demand.
 */
data class Thunk<A>(
    val f: () -> A
) : HigherKind<Any, A> {

    /**
     * Applies [f] to the value of this thunk and wraps the result.
     */
    fun <B> map(f: (A) -> B): Thunk<B> {
        // f runs right away, when map is called, not when the returned thunk is used.
        return just(f(extract()))
    }

    /**
     * Passes the value produced by [f] to [ff] and returns the thunk it yields.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B> bind(ff: (A) -> HigherKind<Any, B>): Thunk<B> {
        // f() is evaluated at once, and ff must return a Thunk or the cast throws.
        return ff(f()) as Thunk<B>
    }

    /**
     * Applies the function held by [ff] to the value of this thunk.
     */
    @Suppress("UNCHECKED_CAST")
    fun <B> flatMap(ff: HigherKind<Any, (A) -> B>): Thunk<B> {
        // ff must be a Thunk, or the cast throws.
        return (ff as Thunk<(A) -> B>).bind { f -> map(f) }
    }

    /**
     * Runs [f] and returns its value.
     */
    fun extract(): A = f()

    override fun toString(): String = "Function0(f=$f)"

    private class LoopThunk(private val a: Any?, private val f: (Any?) -> HigherKind<Any, Choice<Any?, Any?>>) :
            () -> Any? {
        override fun invoke(): Any? {
            return loop(a, f)
        }
    }

    companion object {

        /**
         * Wraps the computation [f] without running it.
         */
        fun <A> pure(f: () -> A): Thunk<A> = Thunk(f)

        fun <A> just(a: A): Thunk<A> {
            return pure { a }
        }

        private class ApplyToSelf(private val self: Thunk<*>, private val f: (Thunk<*>) -> Any?) :
                () -> Any? {
            override fun invoke(): Any? {
                return f(self)
            }
        }

        /**
         * Feeds each [Choice.Left] value back into [f] until it yields a [Choice.Right], whose value is returned.
         */
        @Suppress("UNCHECKED_CAST")
        tailrec fun <A, B> loop(
            a: A,
            f: (A) -> HigherKind<Any, Choice<A, B>>): B {
            // f must return a Thunk; any other HigherKind throws ClassCastException here.
            val d = (f(a) as Thunk<Choice<A, B>>).extract()
            // tailrec turns Left iterations into a loop, so long chains of Left do not grow the
            // stack.
            return when (d) {
                is Choice.Right -> d.value
                is Choice.Left -> loop(d.value, f)
            }
        }

    }
}
