/*
 * Helpers that turn code which may throw into Validated values, or into any Arrow
 * ApplicativeError; implementers supply combiner, which joins the errors of failed cases.
 */
package o

import arrow.Kind
import arrow.core.NonFatal
import arrow.typeclasses.ApplicativeError

/**
 * The applicative of [Validated] with errors of type [E]; [combiner] joins the errors of failed
 * cases.
 */
interface ValidatedApplicativeOps<E> {
    fun combiner(): ErrorCombiner<E>

    /** Runs [block]: its result is valid; a non-fatal throwable becomes the error [recover] makes of it. */
    suspend fun <A> catchError(recover: (Throwable) -> E, block: suspend () -> A): Validated<E, A> =
        try {
            Validated.Right(block())
        } catch (t: Throwable) {
            // Fatal throwables, as Arrow's NonFatal defines them (such as VirtualMachineError),
            // are rethrown rather than turned into an error value.
            if (NonFatal(t)) Validated.Left(recover(t)) else throw t
        }

    /** Runs [block] into the given applicative: its result, or the non-fatal throwable raised. */
    suspend fun <F, A> ApplicativeError<F, Throwable>.catchInto(block: suspend () -> A): Kind<F, A> = effectCatch(block)
}
