/*
 * Runs a loopback HTTP server that records the body and Authorization header of the request to
 * /graphql and answers with a fixed passes response. It points RestServices at that server and
 * fetches passes for a match. Either callback counts the latch down, and the test waits for it
 * before checking what the server got and what the parsed response holds.
 */
package shared

import org.robolectric.RuntimeEnvironment
import com.alneren.payment.GetPaymentPassesQuery
import com.alneren.payment.type.PaymentEntityType
import com.alneren.payment.type.PaymentPassType
import com.alneren.payment.type.PaymentSources
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import o.PassesRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RestServicesTest {
    /**
     * Port 0 makes the system pick a free loopback port, and backlog 0 takes the system default.
     * The real port is read back from server.address when the URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /**
     * Stops the server after every test without waiting for open exchanges.
     */
    @After
    fun stop() = server.stop(0)

    @Test
    fun fetchesTheMatchPassesWithTheUsersToken() {
        // Set by the server's handler from the request it receives, and checked only after a
        // callback has fired.
        var body = ""
        var token: String? = null
        server.createContext("/graphql") { exchange ->
            body = exchange.requestBody.readBytes().decodeToString()
            token = exchange.requestHeaders.getFirst("Authorization")
            // Shaped as the query's data: paymentPasses.passes holds one ONE_TIME pass with id p1
            // and one benefit, which the parsed response must give back.
            val json = """{"data":{"paymentPasses":{"passes":[{"id":"p1","title":"Match pass","subtitle":null,""" +
                """"type":"ONE_TIME","source":"match","price":49,"currencyCode":"INR","currencySymbol":"₹",""" +
                """"benefits":[{"id":"b1","name":"Ad free"}]}]}}}"""
            val bytes = json.toByteArray()
            // A positive length sends a fixed-length body rather than a chunked one, and use
            // closes the body stream, which ends the exchange.
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The token given here is what the server must see in the Authorization header.
        RestServices.init(RuntimeEnvironment.getApplication(), "token-1", false,
            "http://${server.address.hostString}:${server.address.port}/graphql")

        val done = CountDownLatch(1)
        var passes: List<GetPaymentPassesQuery.PaymentPass> = emptyList()
        // Asks for entity 42 of type MATCH, with the pass-type filter set to ONE_TIME only.
        RestServices.fetchPasses(PassesRequest("42", PaymentEntityType.MATCH, PaymentSources.D11,
            Input.optional(listOf(PaymentPassType.ONE_TIME))), object : ApolloCall.Callback<GetPaymentPassesQuery.Data>() {
            override fun onResponse(response: Response<GetPaymentPassesQuery.Data>) {
                passes = response.data!!.paymentPasses.passes
                done.countDown()
            }

            // A failure also counts down, so the test does not sit out the timeout; the checks
            // below then fail on the data that never came.
            override fun onFailure(e: ApolloException) = done.countDown()
        })

        // await returns false if neither callback runs within ten seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals("token-1", token)
        // The body doubles as the failure message, so a mismatch shows what was sent. The entity
        // id and the pass-type filter must both appear as JSON in the serialized request.
        assertTrue(body, body.contains("\"entityId\":\"42\"") && body.contains("\"passTypes\":[\"ONE_TIME\"]"))
        assertEquals(listOf("p1"), passes.map { it.id })
        assertEquals(PaymentPassType.ONE_TIME, passes[0].type)
        assertEquals("Ad free", passes[0].benefits[0].name)
    }
}
