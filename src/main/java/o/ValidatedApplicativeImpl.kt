package o

// Supplies the error combiner; every other member comes from the defaults of ValidatedApplicativeOps.
class ValidatedApplicativeImpl<E>(private val errorCombiner: ErrorCombiner<E>) : ValidatedApplicativeOps<E> {

    /**
     * Returns the combiner given to the constructor, without wrapping it.
     */
    override fun combiner() = errorCombiner
}
