/*
 * Error value carrying a code and message, compared by those two fields rather than by identity as
 * a plain Throwable would be.
 */
package com.alralin.commons

/**
 * An SDK failure with a code and message; it is a Throwable so it travels as Response.Error and
 * as an Rx error.
 */
class ErrorResult(val code: String, override val message: String) : Throwable(message) {

    /**
     * Alias of message.
     */
    val description: String
        get() = message

    override fun equals(other: Any?): Boolean =
        other is ErrorResult && other.code == code && other.message == message

    /**
     * Built from the same fields as equals, so equal errors hash alike.
     */
    override fun hashCode(): Int = code.hashCode() * 31 + message.hashCode()

    override fun toString(): String = "ErrorResult(code=$code, message=$message)"

    companion object {
        /**
         * A fresh instance per call, equal to any other FE000 error by value.
         */
        @JvmStatic
        fun unknown() = ErrorResult("FE000", "Something went wrong")

        @JvmStatic
        fun userCancelled() = ErrorResult("FE002", "User cancelled")
    }
}
