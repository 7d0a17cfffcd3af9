package o

/**
 * The applicative of [Validated] with errors of type [E]; [combiner] joins the errors of failed
 * cases.
 */
interface ValidatedApplicativeOps<E> {
    fun combiner(): ErrorCombiner<E>
}
