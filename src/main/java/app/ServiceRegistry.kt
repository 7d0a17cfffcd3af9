/*
 * Init runs on first access, wrapping client and LocalStore creation in lazy holders.
 */
package app

object ServiceRegistry {

    init {
        lazy { HttpClientProvider.cachedClient() }
        lazy { Stores.LocalStore() }
    }
}
