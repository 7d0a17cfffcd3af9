package o

/** A structure holding values of two kinds that can be folded left to right. */
interface Bifoldable<out A, out B> {
    fun <C> foldLeft(c: C, f: (C, A) -> C, g: (C, B) -> C): C
}
