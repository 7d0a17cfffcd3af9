/*
 * Runs BankOptionAction against PaymentServerStandIn with a Base64-encoded request JSON. Each
 * Response the callback receives is collected until two arrive. With no answer registered the
 * server declines. After answerForTest registers a CreateNetbankingOrder reply, the action
 * completes with the order URL from that reply.
 */
package o

import android.os.Looper
import android.util.Base64
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.stub.PaymentServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BankOptionActionTest {

    /**
     * NO_WRAP keeps the encoded request on one line with no newline characters.
     */
    private val request = Base64.encodeToString(
        """{"merchantKey":"m-1","accountKey":"a-1","amount":20.0,"orderNumber":"o-1","customer":{"id":"c-1"}}"""
            .toByteArray(), Base64.NO_WRAP)

    @After
    fun clearAnswers() = PaymentServerStandIn.clearTestAnswers()

    /**
     * Polls every 10 ms for up to 10 s, idling the main looper each time so callbacks posted there
     * run; it returns whatever was collected, even if fewer than two.
     */
    private fun run(action: (MutableList<Response<String>>) -> Unit): List<Response<String>> {
        val events = mutableListOf<Response<String>>()
        action(events)
        val deadline = System.currentTimeMillis() + 10_000
        while (events.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return events
    }

    @Test
    fun bankOrderGivesThePaymentPageOrTheServersDecline() {
        val declined = run { events -> BankOptionAction(request, "sum", "HDFC") { events.add(it) }.invoke() }
        // Loading comes first, then an Error whose throwable is an ErrorResult carrying the
        // server's decline code.
        assertEquals(Response.Loading, declined[0])
        assertEquals(PaymentServerStandIn.DECLINED_CODE,
            ((declined[1] as Response.Error).throwable as ErrorResult).code)

        PaymentServerStandIn.answerForTest("CreateNetbankingOrder",
            """{"data":{"createNetbankingOrder":{"__typename":"Order","url":"https://bank.example/pay/o-1"}}}""")
        val paid = run { events -> BankOptionAction(request, "sum", "HDFC") { events.add(it) }.invoke() }
        // The Complete value is the url field of the registered createNetbankingOrder reply.
        assertEquals(Response.Complete("https://bank.example/pay/o-1"), paid[1])
    }
}
