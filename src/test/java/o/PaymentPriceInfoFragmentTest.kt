/*
 * Builds plain maps shaped like a parsed PriceInfo response and reads them through Apollo's
 * SimpleResponseReader. It checks the nested amount fragments and that two reads of one map are
 * equal. It then marshals the result through a SimpleResponseWriter and inspects the JSON. Leaving
 * out the nullable discount gives null, and leaving out the required totalAmount makes the read
 * throw.
 */
package o

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleResponseReader
import com.apollographql.apollo.api.internal.SimpleResponseWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A payment's price info: its optional discount and its total, read from a response and written back. */
class PaymentPriceInfoFragmentTest {

    /**
     * Builds an Amount object with its currency; the value is a string, and reads return it
     * unchanged.
     */
    private fun amount(value: String) = mapOf(
        "__typename" to "Amount",
        "currency" to mapOf("__typename" to "Currency", "name" to "INR", "symbol" to "₹"),
        "value" to value
    )

    /**
     * percentageDiscount is absent from this map, so the read must give null for it, while
     * priceDiscount 10.0 reads back as a double.
     */
    private val discounted = mapOf(
        "__typename" to "PriceInfo",
        "discount" to mapOf(
            "__typename" to "Discount",
            "price" to amount("59.00"),
            "priceDiscount" to java.math.BigDecimal("10.0"),
            "info" to "10 off"
        ),
        "totalAmount" to amount("49.00")
    )

    /**
     * Wraps the map in a reader with no variables and the default scalar adapters, then lets the
     * fragment pull its own fields.
     */
    private fun read(map: Map<String, Any?>) =
        PaymentPriceInfoFragment.fromResponse(SimpleResponseReader(map, Operation.EMPTY_VARIABLES, ScalarTypeAdapters.DEFAULT))

    @Test
    fun readsTheDiscountAndTotalAndWritesThemBack() {
        val info = read(discounted)
        val discount = info.discount!!
        assertEquals("59.00", discount.price.fragments.amountFragment.value)
        assertEquals(10.0, discount.priceDiscount!!, 0.0)
        assertNull(discount.percentageDiscount)
        assertEquals("49.00", info.totalAmount.fragments.amountFragment.value)
        // Two separate reads of the same map compare equal, so the fragment's equality is by
        // value.
        assertEquals(info, read(discounted))

        val writer = SimpleResponseWriter(ScalarTypeAdapters.DEFAULT)
        info.marshaller.marshal(writer)
        // An empty indent gives compact JSON, which is why the checks expect no space after each
        // colon.
        val json = writer.toJson("")
        assertTrue(json, json.contains("\"value\":\"59.00\"") && json.contains("\"value\":\"49.00\"") && json.contains("\"info\":\"10 off\""))
    }

    @Test
    fun aPriceWithoutDiscountKeepsItNull() {
        val info = read(discounted - "discount")
        assertNull(info.discount)
        assertEquals("49.00", info.totalAmount.fragments.amountFragment.value)
    }

    /**
     * totalAmount is non-null in the fragment, so a map without it fails with NullPointerException
     * rather than giving a null field.
     */
    @Test(expected = NullPointerException::class)
    fun aMissingTotalFailsTheRead() {
        read(discounted - "totalAmount")
    }
}
