/*
 * Event rows share one lock on rows, while saved values use their own lock on values. Any thread
 * or coroutine can therefore call in and see consistent lists. execute turns a NetworkRequest into
 * an OkHttp call and maps the response to ApiResult. insertEvents replaces rows with the same
 * eventId and type, updateEvents swaps in copies with a new status, and markEvents removes rows.
 * The update and mark calls return how many rows they touched.
 */
package app

import com.dream.sports.pluggermodule.network.RequestType
import com.google.gson.Gson
import events.EventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.UnitResult
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.IOException

/**
 * The events module's data source: events and saved values are kept in memory, and server calls
 * go over HTTP to the config's addresses. Events posts send the body as JSON.
 */
class EventsDataSourceImpl(private val config: DefaultModuleConfig, private val client: OkHttpClient) : EventsDataSource {
    private val rows = HashMap<EventType, MutableList<EventEntity>>()
    private val values = HashMap<String, String>()

    /**
     * Runs on Dispatchers.IO because OkHttp's execute blocks the thread until the response
     * arrives.
     */
    override suspend fun execute(request: NetworkRequest): ApiResult<Any?> = withContext(Dispatchers.IO) {
        val builder = Request.Builder()
        // header() replaces any earlier value of the same name, so a repeated header name keeps
        // its last value.
        request.headers.forEach { (name, value) -> builder.header(name, value) }
        when (request.type) {
            RequestType.POST_EVENTS -> {
                val json = Gson().toJson(request.body)
                // A request without its own url goes to the config's events address.
                builder.url(request.url ?: config.getUrls().eventsUrl)
                    .post(RequestBody.create(MediaType.parse("application/json"), json))
            }
            RequestType.EVENTS_CLIENT_CONFIG -> {
                val url = HttpUrl.get(request.url ?: config.getUrls().eventsConfigUrl).newBuilder()
                // addQueryParameter percent-encodes the pairs; for example the value "a b" is sent
                // as a%20b.
                request.query.forEach { (name, value) -> url.addQueryParameter(name, value) }
                builder.url(url.build()).get()
            }
        }
        try {
            // use closes the response and its body even when reading the body throws.
            client.newCall(builder.build()).execute().use { response ->
                val body = response.body()?.string()
                // Both branches keep the body text. A rejected call therefore carries the server's
                // error body with its HTTP code, for example Failure(404, body).
                if (response.isSuccessful) ApiResult.Success(body) else ApiResult.Failure(response.code(), body)
            }
        } catch (e: IOException) {
            // A network failure becomes code -1 with the exception's message, so an IOException is
            // returned as a Failure instead of escaping execute.
            ApiResult.Failure(-1, e.message)
        }
    }

    override suspend fun updateEvents(eventType: EventType, ids: ArrayList<String>, type: String, status: Int): Int =
        synchronized(rows) {
            // A store with no list yet changes nothing and returns 0.
            val list = rows[eventType] ?: return 0
            var count = 0
            list.replaceAll {
                // Rows are never changed in place; each match is replaced by a copy with the new
                // status. For example, ids [a, b] matching two rows of that type gives a count of
                // 2.
                if (it.type == type && it.eventId in ids) it.copy(status = status).also { count++ } else it
            }
            count
        }

    /** Marks the events as delivered: they leave the store. */
    override suspend fun markEvents(eventType: EventType, ids: ArrayList<String>, type: String): Int =
        synchronized(rows) {
            val list = rows[eventType] ?: return 0
            val before = list.size
            // A row matches only when both type and eventId agree, so the same id under another
            // type stays.
            list.removeAll { it.type == type && it.eventId in ids }
            // The count is the drop in size; for example, 5 rows before and 3 after returns 2.
            before - list.size
        }

    override suspend fun insertEvents(eventType: EventType, events: List<EventEntity>): UnitResult {
        synchronized(rows) {
            // The first insert into a store creates its list.
            val list = rows.getOrPut(eventType) { ArrayList() }
            // Stored rows sharing eventId and type with any incoming event are removed first, so
            // re-inserting an event replaces it instead of duplicating it. The new rows go at the
            // end. Two equal events within the same incoming list are both kept.
            list.removeAll { row -> events.any { it.eventId == row.eventId && it.type == row.type } }
            list.addAll(events)
        }
        return UnitResult.INSTANCE
    }

    override fun queryEvents(eventType: EventType, type: String, excludedIds: ArrayList<String>): List<EventEntity> =
        synchronized(rows) { rows[eventType].orEmpty().filter { it.type == type && it.eventId !in excludedIds } }

    /**
     * values has its own lock, so reading or saving a value never waits on event operations.
     */
    override fun readValue(key: String): String? = synchronized(values) { values[key] }

    override fun saveValue(key: String, value: String) {
        synchronized(values) { values[key] = value }
    }
}
