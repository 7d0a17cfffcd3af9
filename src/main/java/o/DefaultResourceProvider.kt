/*
 * Looks up a string resource by id through the context that AppContextHolder holds.
 */
package o

/** Reads strings from the application's resources. */
object DefaultResourceProvider : IResourceProvider {
    override fun getString(id: Int): String? = AppContextHolder.getContext().getString(id)
}
