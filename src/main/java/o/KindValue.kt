/*
 * Implementers get identity() returning themselves unless they override it.
 */
package o

/**
 * A value that IdentityFunction hands back through identity(); by default the value itself.
 */
interface KindValue {
    fun identity(): KindValue = this
}
