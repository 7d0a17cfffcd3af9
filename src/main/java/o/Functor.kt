package o

/**
 * Has no members beyond the marker class IdentityHolder.
 */
interface Functor<F> : TypeClass<F> {
    class IdentityHolder
}
