/*
 * Both sides are data classes, so each compares and hashes by its value, and Nothing lets either
 * side fit any Choice type.
 */
package app

/**
 * One of two values: [Left] asks [Thunk.loop] to go on with its value, [Right] ends it.
 */
sealed class Choice<out A, out B> {
    data class Left<out A>(val value: A) : Choice<A, Nothing>()

    data class Right<out B>(val value: B) : Choice<Nothing, B>()
}
