package events

/** A stored event: its JSON, when it was stored, FILTERED or UNFILTERED, its id and status. */
data class EventEntity(val payload: String, val timestamp: Long, val type: String, val eventId: String, val status: Int)
