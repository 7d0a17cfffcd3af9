package app

/**
 * Type class instance that can route a [Choice] to one of two functions.
 */
interface BranchingInstance<O : Any> : KindInstance<HigherKind<Any, O>>, ValueInstance<O> {
    class Defaults {
        /**
         * Applies [f]; a [Choice.Right] result is passed to the function held by [fb],
         * a [Choice.Left] result to the function held by [fa].
         */
        class Combined(
            private val f: (Any?) -> Any?,
            private val fa: HigherKind<Any, Any?>,
            private val fb: HigherKind<Any, Any?>
        ) : (Any?) -> Any? {
            override fun invoke(real: Any?): Any? {
                // f must return a Choice, or the cast throws ClassCastException. A Right goes to
                // fb and a Left goes to fa.
                return when (val d = f(real) as Choice<*, *>) {
                    is Choice.Right -> {
                        val oa = d.value
                        // The unwrapped value is passed on, not the Choice itself.
                        call(toFunction(fb), oa)
                    }

                    is Choice.Left -> {
                        val oc = d.value
                        call(toFunction(fa), oc)
                    }
                }
            }
        }
    }


}
