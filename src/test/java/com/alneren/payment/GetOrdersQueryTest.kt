/*
 * Checks GetOrdersQuery: the requested page goes into the request body, and a page of orders
 * parses with an unrecognised status kept instead of failing.
 */
package com.alneren.payment

import com.alneren.payment.type.OrderStatus
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetOrdersQueryTest {
    /**
     * A null invoice becomes a JSON null; otherwise the link is quoted.
     */
    private fun edge(id: String, status: String, invoice: String?) =
        """{"__typename":"OrderEdge","orderId":"$id","productId":"p","productName":"Match pass","productType":"PASS",""" +
            """"orderDate":"2024-03-01","paymentMethod":"UPI","orderStatus":"$status","invoiceLink":${invoice?.let { "\"$it\"" } ?: "null"}}"""

    @Test
    fun readsAPageOfOrdersAndKeepsUnknownStatusesReadable() {
        val query = GetOrdersQuery(2)
        assertTrue(query.composeRequestBody().utf8().contains("\"page\":2"))

        val json = """{"data":{"orders":{"__typename":"Orders","edges":[${edge("o-1", "SUCCESS", "https://inv.example/1")},""" +
            """${edge("o-2", "CHARGEBACK", null)}],"pageInfo":""" + PAGE_INFO + "}}}"
        val orders = query.parse(json.encodeUtf8()).data!!.orders

        assertEquals(listOf("o-1", "o-2"), orders.edges.map { it.orderId })
        assertEquals(OrderStatus.SUCCESS, orders.edges[0].orderStatus)
        // CHARGEBACK is not an OrderStatus value, so parsing falls back to UNKNOWN__ rather than
        // throwing.
        assertEquals(OrderStatus.UNKNOWN__, orders.edges[1].orderStatus)
        assertNull(orders.edges[1].invoiceLink)
    }

    private companion object {
        /**
         * next is null, so this response has no further page.
         */
        const val PAGE_INFO = """{"__typename":"PageInfo","previous":1,"next":null}"""
    }
}
