/*
 * Reads an AmountFragment, nested Currency included, from a map-backed response reader, then
 * writes it back to JSON through its marshaller. The read result equals one built directly, so
 * AmountFragment compares by value.
 */
package o

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.SimpleResponseReader
import com.apollographql.apollo.api.internal.SimpleResponseWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The amount fragment of a payment price, read from a response and written back. */
class AmountFragmentTest {

    private val response = mapOf(
        "__typename" to "Amount",
        "currency" to mapOf("__typename" to "Currency", "name" to "INR", "symbol" to "₹"),
        "value" to "49.50"
    )

    @Test
    fun readsTheAmountWithItsCurrencyAndWritesItBack() {
        val amount = AmountFragment(SimpleResponseReader(response, Operation.EMPTY_VARIABLES, ScalarTypeAdapters.DEFAULT))
        assertEquals(AmountFragment("Amount", AmountFragment.Currency("Currency", "INR", "₹"), "49.50"), amount)

        val writer = SimpleResponseWriter(ScalarTypeAdapters.DEFAULT)
        amount.marshaller().marshal(writer)
        val json = writer.toJson("")
        // Both the string value and the currency symbol must come out of the marshaller unchanged.
        assertTrue(json, json.contains("\"value\":\"49.50\"") && json.contains("\"symbol\":\"₹\""))
    }

    @Test(expected = NullPointerException::class)
    fun missingValueFailsTheRead() {
        // Without "value", the required field reads as null, and the constructor rejects it with
        // NullPointerException.
        AmountFragment(SimpleResponseReader(response - "value", Operation.EMPTY_VARIABLES, ScalarTypeAdapters.DEFAULT))
    }
}
