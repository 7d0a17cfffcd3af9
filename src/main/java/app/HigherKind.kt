/*
 * A marker interface holding Step. Next and Done are data classes, so two steps with equal values
 * compare equal.
 */
package app

/**
 * A value of type [A] inside a type constructor marked by [F], such as a [Thunk].
 */
interface HigherKind<out F, out A> {
    /** One step of a loop: [Next] goes on with its value, [Done] ends the loop with its value. */
    sealed class Step<out A, out B> {
        data class Next<out A>(val value: A) : Step<A, Nothing>()
        data class Done<out B>(val value: B) : Step<Nothing, B>()
    }
}
