/*
 * Runs a suspending block and captures thrown errors, either as a Validated holding the recovered
 * error value or inside a caller-supplied ApplicativeError type. Both functions build
 * ValidatedApplicativeOps from the given combiner and cast the generic result.
 */
package o

import arrow.Kind
import arrow.typeclasses.ApplicativeError as ErrorApplicative

suspend fun <E, A> catchValidated
        (info: ErrorCombiner<E>,
         recover: (Throwable) -> E,
         block: suspend () -> A): Validated<E, A> {

    Validated
    val ev: ValidatedApplicativeOps<E> = ValidatedApplicativeImpl(info)
    return ev.catchError(recover, block) as Validated<E, A>
}

suspend fun <E, F, A> catchKind
        (errorApplicative: ErrorApplicative<F, Throwable>,
         info: ErrorCombiner<E>,
         block: suspend () -> A): Kind<F, A> {

    Validated
    val ev: ValidatedApplicativeOps<E> = ValidatedApplicativeImpl(info)
    return with(ev) { errorApplicative.catchInto(block) } as Kind<F, A>
}
