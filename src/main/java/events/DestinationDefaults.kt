/*
 * Both methods return a new one-item list holding IN_HOUSE's enum name, the same form that
 * filterEvent compares destination names against.
 */
package events

import com.dream.sports.events.filters.EventDestinations

/** Destinations used when the client config gives none: the app's own events server. */
object DestinationDefaults {
    fun forIncompleteConfig(): List<String> = listOf(EventDestinations.IN_HOUSE.name)

    fun forMissingConfig(): List<String> = listOf(EventDestinations.IN_HOUSE.name)
}
