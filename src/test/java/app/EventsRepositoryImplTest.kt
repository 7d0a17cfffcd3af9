/*
 * Runs the events repository against a local HTTP server and against its own stored events. setUp
 * starts the server with one handler for posted events and one for the client config. It then
 * builds the repository over a data source aimed at those two URLs. Repository calls in
 * continuation form go through await, while the storage queries return their lists directly and
 * are cast. received collects what the server saw, in request order, for the checks.
 */
package app

import com.sun.net.httpserver.HttpServer
import events.EventEntity
import events.EventsConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.InetSocketAddress
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The events repository over its data source: stored events, the client config, server calls. */
class EventsRepositoryImplTest {
    private lateinit var server: HttpServer
    private val received = ArrayList<String>()
    private lateinit var repository: EventsRepositoryImpl

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, and the URLs read it back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/events") { exchange ->
            received.add(exchange.requestBody.readBytes().decodeToString())
            // The length of 2 matches the "ok" body written next.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("ok".toByteArray()) }
        }
        server.createContext("/config") { exchange ->
            received.add("${exchange.requestURI.query} ${exchange.requestHeaders.getFirst("x-app")}")
            // A length of -1 means the 503 is sent with no response body.
            exchange.sendResponseHeaders(503, -1)
            exchange.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        // Every request gets the x-app header from this provider.
        val config = DefaultModuleConfig(HeaderProvider { mapOf("x-app" to "fc") },
            DefaultModuleConfig.Urls("$base/events", "$base/config"))
        repository = EventsRepositoryImpl(
            EventsModuleProvider(EventsDataSourceImpl(config, OkHttpClient()), EventsConfig(), config))
    }

    @After
    fun tearDown() {
        // Stops at once, with no delay for open exchanges.
        server.stop(0)
    }

    /** Runs a continuation-form call as a suspending one. */
    private suspend fun <T> await(call: (SuspendCallback<T>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { continuation: Continuation<T> ->
            call(object : SuspendCallback<T> {
                override val context = continuation.context
                override fun resumeWith(result: Result<T>) = continuation.resumeWith(result)
            })
        }

    /**
     * Builds an event whose id and type vary while every other field is fixed.
     */
    private fun event(id: String, type: String) = EventEntity("{}", 1L, type, id, 0)

    @Test
    fun storedEventsAreQueriedByTypeUpdatedAndMarked() = runBlocking {
        val inserted = await<o.UnitResult> {
            repository.insertEvents(EventType.EVENTS, listOf(event("a", "FILTERED"), event("b", "FILTERED"),
                event("c", "UNFILTERED")), it)
        }
        // Inserting three events, two FILTERED and one UNFILTERED, reports the unit result.
        assertEquals(o.UnitResult.INSTANCE, inserted)

        @Suppress("UNCHECKED_CAST")
        val filtered = repository.getFilteredEvents(EventType.EVENTS, arrayListOf("b")) as List<EventEntity>
        assertEquals(listOf("a"), filtered.map { it.eventId })
        @Suppress("UNCHECKED_CAST")
        val unfiltered = repository.getUnfilteredEvents(EventType.EVENTS, arrayListOf()) as List<EventEntity>
        assertEquals(listOf("c"), unfiltered.map { it.eventId })

        // One row, "a", is updated, and its status then reads 2.
        assertEquals(1, await<Int> { repository.updateEvents(EventType.EVENTS, arrayListOf("a"), "FILTERED", 2, it) })
        @Suppress("UNCHECKED_CAST")
        val updated = repository.getFilteredEvents(EventType.EVENTS, arrayListOf()) as List<EventEntity>
        assertEquals(2, updated.first { it.eventId == "a" }.status)

        // Both filtered events are marked, and marked events no longer come back from the filtered
        // query.
        assertEquals(2, await<Int> { repository.markEvents(EventType.EVENTS, arrayListOf("a", "b"), "FILTERED", it) })
        assertTrue((repository.getFilteredEvents(EventType.EVENTS, arrayListOf()) as List<*>).isEmpty())
    }

    @Test
    fun eventsArePostedAndTheClientConfigIsFetchedAndKept() = runBlocking {
        val posted = await<ApiResult<Any?>> { repository.postEvents(EventsRequestBody(listOf(event("a", "FILTERED"))), it) }
        assertEquals("ok", (posted as ApiResult.Success).data)
        // The first request the server saw is the post, and its body holds the event as JSON.
        assertTrue(received[0].contains("\"eventId\":\"a\""))

        // The config call carries the caller's query and the provider's headers; a 503 is a failure.
        val fetched = await<ApiResult<Any?>> { repository.fetchClientConfig(mapOf("app" to "1"), it) }
        assertEquals(503, (fetched as ApiResult.Failure).code)
        assertEquals("app=1 fc", received[1])

        repository.saveClientConfig("{\"batch\":5}")
        // The saved text is read back exactly as given.
        assertEquals("{\"batch\":5}", repository.getClientConfig())
    }
}
