/*
 * Places a wallet debit order through WalletActions and follows its callbacks until it completes
 * or fails, draining the main looper as it waits. With no canned server answer, the order ends in
 * an error carrying the decline code. With an answer that has no charge page, it completes with
 * the payment result and logs an analytics event. Canned answers are cleared after each test.
 */
package o

import android.os.Looper
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.stub.PaymentServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class WalletOrderPaymentTest {

    /**
     * The order request is Base64 of a JSON body, and NO_WRAP keeps the encoding on one line.
     */
    private val request = Base64.encodeToString(
        """{"merchantKey":"m-1","accountKey":"a-1","amount":20.0,"orderNumber":"o-1","customer":{"id":"c-1"}}"""
            .toByteArray(), Base64.NO_WRAP)

    /**
     * Clearing canned answers stops one test's server reply from shaping the next.
     */
    @After
    fun clearAnswers() = PaymentServerStandIn.clearTestAnswers()

    private fun order(): Response<PaymentResult> {
        val events = mutableListOf<Response<PaymentResult>>()
        WalletActions.INSTANCE.autoOrder(null, null, request, "sum", Wallet.ALRALIN, WalletOrderType.DEBIT) { events.add(it) }
        // Polls for up to ten seconds, sleeping 10 ms and draining the main looper each turn,
        // until the last event is Complete or Error.
        val deadline = System.currentTimeMillis() + 10_000
        while (events.lastOrNull() !is Response.Complete && events.lastOrNull() !is Response.Error &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Every order must report Loading before anything else.
        assertEquals(Response.Loading, events.first())
        return events.last()
    }

    @Test
    fun orderDeclinedByTheServerEndsWithItsError() {
        // No answer is set for this test, so the server declines, and the error carries
        // DECLINED_CODE.
        val error = (order() as Response.Error).throwable as ErrorResult
        assertEquals(PaymentServerStandIn.DECLINED_CODE, error.code)
    }

    @Test
    fun orderWithoutChargePageCompletesWithItsResultAndTracksIt() {
        // Analytics must be initialized before ordering for the payment result to be logged.
        AlraLinAnalytics.Companion.initialize(RuntimeEnvironment.getApplication())
        // A null chargeUrl means no charge page is opened, so the payment result comes straight
        // back from the order call.
        PaymentServerStandIn.answerForTest("walletCreateOrder", """{"data":{"walletCreateOrder":{"__typename":"WalletCreateOrder",
            "message":"ok","chargeUrl":null,"paymentResult":{"__typename":"PaymentResult","status":1,"orderId":"o-1",
            "amount":20.0,"transactionId":"t-1"}}}}""")

        val result = (order() as Response.Complete).data
        assertEquals("t-1", result.transactionId)
        // Looks under the analytics log tag for a WalletPaymentResult line marked success=true.
        assertTrue(ShadowLog.getLogsForTag("AlraLinAnalytics").any { it.msg.startsWith("WalletPaymentResult") && "success=true" in it.msg })
    }
}
