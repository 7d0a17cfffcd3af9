/*
 * Defines the data layer the events module depends on: the stored-queue reads and writes take the
 * caller's CoroutineScope, while the server calls report their outcome through ApiResult.
 */
package events

import kotlinx.coroutines.CoroutineScope

/** Storage of queued events and the client config, and the events server's calls. */
interface EventsRepository {
    fun dependencies(): ModuleProvider

    suspend fun insertEvents(scope: CoroutineScope, events: List<EventEntity>)

    /**
     * The filtered and unfiltered reads return stored events of that kind whose ids are not in
     * excludedIds; updates and deletes act on the given ids within one type.
     */
    suspend fun getFilteredEvents(scope: CoroutineScope, excludedIds: List<String>): List<EventEntity>

    suspend fun getUnfilteredEvents(scope: CoroutineScope, excludedIds: List<String>): List<EventEntity>

    suspend fun updateEvents(scope: CoroutineScope, ids: List<String>, type: String, status: Int)

    suspend fun deleteEvents(scope: CoroutineScope, ids: List<String>, type: String)

    suspend fun sendEvents(batch: EventBatch): ApiResult

    suspend fun requestClientConfig(headers: Map<String, String>): ApiResult

    suspend fun saveClientConfig(json: String)

    suspend fun getSavedClientConfig(): String
}
