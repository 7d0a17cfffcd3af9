/*
 * Declares suspending calls for the server request and for updating, marking and inserting events
 * per store. It also declares blocking reads of events and of string values by key. In
 * EventsDataSourceImpl the Int results count the rows changed.
 */
package app

import events.EventEntity
import o.UnitResult

/** The events module's stored events, its saved values and its server calls. */
interface EventsDataSource {
    suspend fun execute(request: NetworkRequest): ApiResult<Any?>

    suspend fun updateEvents(eventType: EventType, ids: ArrayList<String>, type: String, status: Int): Int

    suspend fun markEvents(eventType: EventType, ids: ArrayList<String>, type: String): Int

    suspend fun insertEvents(eventType: EventType, events: List<EventEntity>): UnitResult

    fun queryEvents(eventType: EventType, type: String, excludedIds: ArrayList<String>): List<EventEntity>

    fun readValue(key: String): String?

    fun saveValue(key: String, value: String)
}
