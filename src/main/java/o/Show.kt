/*
 * Contravariant in A, so one Show<Any?> serves any type; any() calls toString, which gives "null"
 * for a null value.
 */
package o

/**
 * Renders a value as text; Validated prints its cases through it.
 */
interface Show<in A> {
    fun show(a: A): String

    companion object {
        /**
         * Shows any value through its own toString.
         */
        fun any(): Show<Any?> = object : Show<Any?> {
            override fun show(a: Any?): String = a.toString()
        }
    }
}
