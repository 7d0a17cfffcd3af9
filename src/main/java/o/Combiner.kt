/*
 * invoke is the operator form, so an instance c combines two values as c(a, b).
 */
package o

/** Joins two values into one; [empty] is the starting value of a fold. */
interface Combiner<A> {
    fun empty(): A

    operator fun invoke(a: A, b: A): A
}
