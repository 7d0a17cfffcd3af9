package app

import events.EventEntity

/** A batch of stored events as posted to the events server. */
class EventsRequestBody(val events: List<EventEntity>)
