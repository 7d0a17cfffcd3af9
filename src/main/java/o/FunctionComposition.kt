/*
 * compose runs f before the receiver, andThen runs the receiver first.
 */
package o

fun <A, B, C> Function1<B, C>.compose(f: Function1<A, B>): Function1<A, C> {
    return { this(f(it)) }
}

fun <A, B, C> Function1<A, B>.andThen(g: Function1<B, C>): Function1<A, C> {
    return { g(this(it)) }
}

fun <A> identity(value: A): A = value
