/*
 * Every level may be null and defaults to null, so readers go through data?.config before reaching
 * destinations or filters.
 */
package events

/** The events client config: destinations that are on, and per event name the destinations it may go to. */
class ClientConfigResponse(val data: Data? = null) {
    class Data(val config: Config? = null)

    class Config(val destinations: List<String>? = null, val filters: Map<String, List<String>>? = null)
}
