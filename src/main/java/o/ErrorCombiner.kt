package o

/**
 * Combines two errors into one, as Validated's applicative accumulates them: Arrow's Semigroup.
 */
typealias ErrorCombiner<E> = arrow.typeclasses.Semigroup<E>
