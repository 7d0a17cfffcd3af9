/*
 * Keys the event stores of the events data source; EVENTS is the only store.
 */
package app

/** The store that events go to; the events module keeps one. */
enum class EventType {
    EVENTS
}
