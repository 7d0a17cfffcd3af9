/*
 * Gives a module its header provider and the two event addresses it was built with; all three are
 * fixed at construction.
 */
package app

/** A module's config with the server addresses it calls and the headers it sends. */
class DefaultModuleConfig(private val headerProvider: HeaderProvider, private val urls: Urls) : ModuleConfig {
    override fun getHeaderProvider(): HeaderProvider = headerProvider

    fun getUrls(): Urls = urls

    /**
     * Holds the events address and the events config address, in that order.
     */
    class Urls(val eventsUrl: String, val eventsConfigUrl: String)
}
