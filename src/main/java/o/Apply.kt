/*
 * Gives Either-specific map, ap and a lazy ap for a typeclass whose kinds are cast straight to
 * Either, so a non-Either argument fails at the cast.
 */
package o

import arrow.Kind as Kind2
import arrow.core.Either
import arrow.core.EitherPartialOf as Kind
import arrow.core.Eval

interface Apply<L : Any> : Functor<Kind2<Any, L>>, Kind<L> {
    override fun <A, B> map(fa: Kind2<Kind2<Any, L>, A>, f: (A) -> B): Kind2<Kind2<Any, L>, B> = (fa as Either<L, A>).map(f)

    fun <A, B : Any> Kind2<Kind2<Any, L>, A>.apEval(ff: Eval<Kind2<Kind2<Any, L>, (A) -> B>>): Eval<Kind2<Kind2<Any, L>, B>> {
        val either = this as Either<L, A>
        // A Left is rewrapped as Left in an already-evaluated Eval without touching ff; a Right
        // maps over ff and applies the contained function to its value.
        return when (either) {
            is Either.Right -> ff.map { either2 ->
                (either2 as Either<L, (A) -> B>).map { f: (A) -> B ->
                    f(either.value())
                }
            }
            is Either.Left -> Eval.Companion.just(EitherOps.left(either.value()))
        } as Eval<Kind2<Kind2<Any, L>, B>>
    }

    fun <A, B : Any> Kind2<Kind2<Any, L>, A>.ap(ff: Kind2<Kind2<Any, L>, (A) -> B>): Either<L, B> {
        return EitherOps.ap(this as Either<L, A>, ff)
    }
}
