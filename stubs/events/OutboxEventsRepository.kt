package events

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the plugger's events data source and events server, which this program can't
 * reach: stored events are kept in memory, sent batches go to an outbox and are answered
 * "Success", and the client config can't be requested (network error), so the saved one is used.
 */
class OutboxEventsRepository(private val context: Context?, private val config: EventsConfig) : EventsRepository, ModuleProvider {
    private val rows = ArrayList<EventEntity>()
    private var savedConfig = ""
    val outbox = ArrayList<EventBatch>()

    override fun dependencies(): ModuleProvider = this

    override fun getConfig(): Any = config

    override fun context(): Context? = context

    override suspend fun insertEvents(scope: CoroutineScope, events: List<EventEntity>) {
        synchronized(rows) {
            rows.removeAll { row -> events.any { it.eventId == row.eventId && it.type == row.type } }
            rows.addAll(events)
        }
    }

    override suspend fun getFilteredEvents(scope: CoroutineScope, excludedIds: List<String>) =
        synchronized(rows) { rows.filter { it.type == "FILTERED" && it.eventId !in excludedIds } }

    override suspend fun getUnfilteredEvents(scope: CoroutineScope, excludedIds: List<String>) =
        synchronized(rows) { rows.filter { it.type == "UNFILTERED" && it.eventId !in excludedIds } }

    override suspend fun updateEvents(scope: CoroutineScope, ids: List<String>, type: String, status: Int) {
        synchronized(rows) { rows.replaceAll { if (it.type == type && it.eventId in ids) it.copy(status = status) else it } }
    }

    override suspend fun deleteEvents(scope: CoroutineScope, ids: List<String>, type: String) {
        synchronized(rows) { rows.removeAll { it.type == type && it.eventId in ids } }
    }

    override suspend fun sendEvents(batch: EventBatch): ApiResult {
        synchronized(outbox) { outbox.add(batch) }
        return ApiResult.Success("Success")
    }

    override suspend fun requestClientConfig(headers: Map<String, String>): ApiResult = ApiResult.NetworkError(null)

    override suspend fun saveClientConfig(json: String) {
        savedConfig = json
    }

    override suspend fun getSavedClientConfig() = savedConfig
}
