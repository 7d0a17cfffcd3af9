package o

/**
 * The identity function under the name the type-class helpers give it; it hands on to Arrow's
 * `identity`.
 */
object validateRelationship {
    fun <A> `$values`(a: A): A = arrow.core.identity(a)
}
