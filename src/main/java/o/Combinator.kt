package o

interface Combinator<out F> {

    // Maps each value of either side and combines it into the running result
    fun <A, B, C> Bifoldable<A, B>.foldMap(combiner: Combiner<C>,
                                            transformF: (A) -> C,
                                            transformG: (B) -> C): C =
        foldLeft(
            combiner.empty(),
            { carry: C, left: A -> combiner(carry, transformF(left)) },
            { carry: C, right: B -> combiner(carry, transformG(right)) }
        )
}
