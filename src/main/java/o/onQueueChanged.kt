package o

/** A hash source for values of type A. */
interface onQueueChanged<A> {
    /** The hash value this source gives for value. */
    fun `ag$a`(value: A): Int
}
