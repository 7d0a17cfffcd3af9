/*
 * Creates a Kotlin Pair from two values through an object call.
 */
package vendor

object Tuples {
  fun <A, B> pair(first: A, second: B): Pair<A, B> = Pair(first, second)
}
