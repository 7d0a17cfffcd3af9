/*
 * invoke is an operator, so a Transform t is called as t(x).
 */
package core

/** Maps one value to another. */
fun interface Transform<I, O> {
  operator fun invoke(input: I): O
}
