package o

/**
 * A type class over the kind F: map applies a function to what a value of F holds and keeps its
 * shape. IdentityHolder is a marker class.
 */
interface Functor<F> : TypeClass<F> {
    fun <A, B> map(fa: arrow.Kind<F, A>, f: (A) -> B): arrow.Kind<F, B>

    class IdentityHolder
}
