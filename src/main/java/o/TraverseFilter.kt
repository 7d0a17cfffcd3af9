/*
 * Combines Arrow's Traverse and FunctorFilter type classes into one interface.
 */
package o

import arrow.typeclasses.FunctorFilter
import arrow.typeclasses.Traverse

interface TraverseFilter<F> : Traverse<F>, FunctorFilter<F> {

    class Defaults
}
