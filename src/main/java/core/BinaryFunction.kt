/*
 * A two-argument function interface that Java callers use through invoke.
 */
package core

/**
 * A function of two arguments.
 */
interface BinaryFunction<A, B, R> {
    fun invoke(p1: A, p2: B): R
}
