package events

/** An event bound for one destination; unfiltered when it skipped the client-config filters. */
class DestinationEvent(val unfiltered: Boolean, val event: Event)
