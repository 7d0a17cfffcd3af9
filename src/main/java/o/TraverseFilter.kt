package o

interface TraverseFilter<F> : Traverse<F>, FunctorFilter<F> {

    class Defaults
}
