package app

/**
 * A value of type [A] inside a type constructor marked by [F], such as a [Thunk].
 */
interface HigherKind<out F, out A>
