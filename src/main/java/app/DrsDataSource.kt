package app

import events.EventsRepository

/** The events module's data source: stored events, the client config and the events server. */
interface DrsDataSource : EventsRepository
