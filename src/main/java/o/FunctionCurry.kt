/*
 * Turns a two-argument function into nested one-argument functions, called as f(a)(b).
 */
package o

fun <A, B, C> ((A, B) -> C).curry(): Function1<A, Function1<B, C>> = { p1: A ->
    { p2: B ->
        this(p1, p2)
    }
}
