/*
 * Small helpers over Arrow's Either: a Left constructor, an ap built from flatMap and map, and
 * accessors for the value inside a Left or a Right.
 */
package o

import arrow.Kind
import arrow.core.Either
import arrow.core.flatMap

/** Builds and combines Either values for the Either type-class instances (Apply). */
object EitherOps {
    fun <L> left(value: L): Either<L, Nothing> = Either.Left(value)

    /** Applies the function in ff to the value in fa; the first Left, fa's before ff's, wins. */
    fun <L, A, B> ap(fa: Either<L, A>, ff: Kind<Kind<Any, L>, (A) -> B>): Either<L, B> =
        fa.flatMap { a -> (ff as Either<L, (A) -> B>).map { f -> f(a) } }
}

/** The value that a Left holds. */
fun <A> Either.Left<A>.value(): A = a

/** The value that a Right holds. */
fun <B> Either.Right<B>.value(): B = b
