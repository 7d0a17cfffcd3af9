/*
 * Wraps any value, null included, in Either.Right, so a Left is never produced.
 */
package o

val wrapAsDefault: (Any?) -> arrow.core.Either<Nothing, Any?>
    get() = { arrow.core.Either.Right(it) }
