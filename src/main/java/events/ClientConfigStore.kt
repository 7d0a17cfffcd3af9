/*
 * Holds the fetched client config as shared state that setDestinations and setEventFilters replace
 * whole; filterEvent reads both to decide which of an event's destinations get a DestinationEvent.
 * Until anything is set, both are empty and filterEvent keeps every destination.
 */
package events

import com.dream.sports.events.filters.EventDestinations

/** The client config in force: which destinations are on and which event may go where. */
object ClientConfigStore {
    /**
     * Volatile, so a value set on one thread is seen by the next read on another; each setter
     * swaps the reference instead of changing a collection.
     */
    @Volatile
    private var fetched = false
    @Volatile
    private var destinations: List<String> = emptyList()
    @Volatile
    private var filters: Map<String, List<String>> = emptyMap()
    private val headers = HashMap<String, String>()

    fun isClientConfigFetched() = fetched

    fun setClientConfigFetched(value: Boolean) {
        fetched = value
    }

    fun getRequestHeaders(): Map<String, String> = headers

    fun setDestinations(value: List<String>) {
        destinations = value
    }

    fun setEventFilters(value: Map<String, List<String>>) {
        filters = value
    }

    fun getEventFilters() = filters

    /** The event's own destinations that are on (all while no list is set) and, where a filter names its type, that the filter allows. */
    fun filterEvent(eventType: String, event: Event): Map<EventDestinations, DestinationEvent> {
        val allowed = filters[eventType]
        val result = LinkedHashMap<EventDestinations, DestinationEvent>()
        for (destination in event.destinations ?: emptyList()) {
            // Example: with destinations [IN_HOUSE] and a filter for this type listing IN_HOUSE,
            // an event bound for IN_HOUSE and one other destination keeps IN_HOUSE only. Every
            // entry shares the same Event with unfiltered set to false, in the event's own
            // destination order.
            if ((destinations.isEmpty() || destination.name in destinations) && (allowed == null || destination.name in allowed)) {
                result[destination] = DestinationEvent(false, event)
            }
        }
        return result
    }
}
