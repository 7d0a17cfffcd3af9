/*
 * Looks up a string by resource id.
 */
package o

/** Gives the player controls their strings. */
interface IResourceProvider {
    /**
     * May return null when no string is found.
     */
    fun getString(id: Int): String?
}
