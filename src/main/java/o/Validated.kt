package o

import arrow.Kind
import arrow.core.identity

/**
 * Left holds the failure value and Right the success value; the Kind supertype fixes E and leaves
 * A open.
 */
sealed class Validated<out E, out A> : Kind<Kind<Any?, E>, A> {

    /**
     * Applies [fe] to the value of a [Left] or [fa] to the value of a [Right]
     * and wraps the result in the same case.
     *
     * @param fe Function that transforms the left value of this [Validated] into a value of
     * type [EE]
     *
     * @param fa Function that transforms the right value of this [Validated]
     * into a value of type [AA]
     */
    fun <EE, AA> bimap(fe: (E) -> EE, fa: (A) -> AA): Validated<EE, AA> =
            when (this) {
                is Validated.Left -> Validated.Left(fe(value))
                is Validated.Right -> Validated.Right(fa(value))
            }

    /**
     * Applies the given function [f] to the value of a [Right] and returns
     * a [Left] as it is.
     *
     * @param f Function that transforms the right value of this [Validated] into a value of
     * type [B]
     */
    fun <B> map(f: (A) -> B): Validated<E, B> = bimap(::identity, f)

    /**
     * Returns a String representation of the [Validated], built with the given [Show] instances
     */
    fun show(SE: Show<E>, SA: Show<A>): String =
            when (this) {
                is Validated.Right -> "Valid(${SA.show(value)})"
                is Validated.Left -> "Invalid(${SE.show(value)})"
            }

    /**
     * Represents the failure case of a [Validated]
     */
    data class Left<out E>(val value: E) : Validated<E, Nothing>() {
        /**
         * Prints as "Invalid(...)" instead of the data class default, via the same show used for
         * Right.
         */
        override fun toString(): String = show(Show.any(), Show.any())
    }

    /**
     * Represents the success case of a [Validated]
     */
    data class Right<out A>(val value: A) : Validated<Nothing, A>() {
        /**
         * Prints as "Valid(...)", so both cases read alike in logs.
         */
        override fun toString(): String = show(Show.any(), Show.any())
    }

    /**
     * Empty, but it lets extensions be called as Validated.name.
     */
    companion object
}
