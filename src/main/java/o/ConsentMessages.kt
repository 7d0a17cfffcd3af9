/*
 * Returns one fixed English string on every call, with no localisation.
 */
package o

/**
 * The message LoginViewModel posts when the sign-in API asks for the user's consent.
 */
object ConsentMessages {
    fun get(): String = "Your consent is needed to continue"
}
