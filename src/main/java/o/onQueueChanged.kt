package o

/** A hash source for values of type A. */
interface onQueueChanged<A> {
    /** The hash value this source gives. */
    fun `ag$a`(): Int
}
