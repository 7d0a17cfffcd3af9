/*
 * Serves GraphQL on a local HttpServer, points RestServices at it, and pages an OrdersLoader
 * twice. Every request body is kept, and every reply is the same one-order page whose next is
 * null. The test expects the first page to hold order o-1, the loader to report the end, and the
 * two requests to ask for pages 1 and 2.
 */
package o

import android.os.Looper
import com.alneren.payment.GetOrdersQuery
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrdersLoaderTest {
    /**
     * Port 0 lets the system pick a free port on the loopback address; the chosen port is read
     * back from server.address when building the URL.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @After
    fun stop() = server.stop(0)

    @Test
    fun pagesThroughOrdersAndMarksAShortPageAsTheEnd() {
        val bodies = mutableListOf<String>()
        server.createContext("/graphql") { exchange ->
            bodies += exchange.requestBody.readBytes().decodeToString()
            val json = """{"data":{"orders":{"__typename":"Orders","edges":[{"__typename":"OrderEdge","orderId":"o-1",""" +
                """"productId":"p","productName":"Match pass","productType":"PASS","orderDate":"2024-03-01",""" +
                """"paymentMethod":"UPI","orderStatus":"SUCCESS","invoiceLink":null}],""" +
                """"pageInfo":{"__typename":"PageInfo","previous":null,"next":null}}}}"""
            val bytes = json.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        shared.RestServices.init(RuntimeEnvironment.getApplication(), "", false,
            "http://${server.address.hostString}:${server.address.port}/graphql")

        val pages = mutableListOf<List<GetOrdersQuery.Order>>()
        val loader = OrdersLoader({ Unit }, { pages += it; Unit })
        loader.fetchOrders()
        await { pages.size == 1 }
        loader.loadNextPage()
        await { pages.size == 2 }

        assertEquals(listOf("o-1"), pages[0].map { it.id })
        assertTrue(loader.isEndReached)
        assertTrue(bodies[0].contains("\"page\":1") && bodies[1].contains("\"page\":2"))
    }

    /**
     * Polls done every 20 ms for up to 10 seconds, idling Robolectric's main looper between checks
     * so tasks posted there can run. The final assertTrue fails the test if done never became
     * true.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }
}
