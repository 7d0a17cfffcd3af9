/*
 * Only namespaces LocalStore, a nested class with no members or state.
 */
package app

/** The app's stores; ServiceRegistry names the local one. */
object Stores {
    class LocalStore
}
