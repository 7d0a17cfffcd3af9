/*
 * Tests the PayLaterOps eligibility and auto-debit calls end to end against PaymentServerStandIn
 * answers, looking only at what each call's ResponseListener receives. The events helper records
 * every response in order and waits until something other than Loading arrives. Each test
 * therefore sees Loading first and the outcome second. A missing answer counts as a decline, a
 * null payment result becomes an unknown error, and parsed answers are compared as whole data
 * values.
 */
package com.alralin.nonui

import android.os.Looper
import android.util.Base64
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.stub.PaymentServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayLaterOpsTest {

    private val request = Base64.encodeToString(
        """{"merchantKey":"m-1","accountKey":"a-1","amount":49.5,"orderNumber":"o-1","customer":{"id":"c-1"}}"""
            .toByteArray(), Base64.NO_WRAP)

    @After
    fun clearAnswers() = PaymentServerStandIn.clearTestAnswers()

    /** Runs one pay-later call and hands back what its listener heard, up to the outcome. */
    private fun <T> events(call: (ResponseListener<T>) -> Unit): List<Response<T>> {
        val events = mutableListOf<Response<T>>()
        // The listener appends in arrival order, so list indexes follow delivery order.
        call(ResponseListener { events.add(it) })
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at the first non-Loading event or after 10 seconds, idling the main looper so
        // listener calls posted there can run. On timeout, indexing events[1] fails the test.
        while (events.none { it !is Response.Loading } && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return events
    }

    @Test
    fun eligibilityDeclinedByTheServerReachesTheListenerAsItsError() {
        // No answer is registered, so the eligibility call is declined.
        val events = events<PayLaterAvailbilityDetails> { PayLaterOps.getEligibility(request, "sum", it) }

        assertEquals(Response.Loading, events[0])
        // The decline arrives as Response.Error, whose throwable is an ErrorResult with the
        // declined code.
        val error = (events[1] as Response.Error).throwable as ErrorResult
        assertEquals(PaymentServerStandIn.DECLINED_CODE, error.code)
    }

    @Test
    fun eligibilityComesFromTheServersAnswer() {
        PaymentServerStandIn.answerForTest("bnplEligibility",
            """{"data":{"bnplEligibility":{"__typename":"BnplEligibility","isEligible":true,"isLinked":false}}}""")

        val events = events<PayLaterAvailbilityDetails> { PayLaterOps.getEligibility(request, "sum", it) }

        // isEligible and isLinked map, in that order, into PayLaterAvailbilityDetails. Equality on
        // Response.Complete compares the whole parsed value.
        assertEquals(Response.Complete(PayLaterAvailbilityDetails(true, false)), events[1])
    }

    @Test
    fun autoDebitHandsBackThePaymentResult() {
        PaymentServerStandIn.answerForTest("bnplAutoDebitPay",
            """{"data":{"bnplAutoDebitPay":{"__typename":"BnplAutoDebitPay","paymentResult":{"__typename":"PaymentResult",
            "status":2,"statusName":"SUCCESS","orderId":"o-1","amount":49.5,"transactionId":"t-9","subStatus":null,
            "subStatusName":null,"paymentMode":"BNPL","currency":"INR"}}}}""")

        // The list holds the ids passed to auto-debit; only the answered paymentResult is checked.
        val events = events<PaymentResult> { PayLaterOps.autoDebit(request, "sum", listOf("w-1"), it) }

        val result = (events[1] as Response.Complete<PaymentResult>).data
        assertEquals("t-9", result.transactionId)
        // status is the numeric code from the answer, 2 here, separate from statusName.
        assertEquals(2, result.status)
    }

    @Test
    fun autoDebitWithoutAPaymentResultIsAnUnknownError() {
        PaymentServerStandIn.answerForTest("bnplAutoDebitPay",
            """{"data":{"bnplAutoDebitPay":{"__typename":"BnplAutoDebitPay","paymentResult":null}}}""")

        val events = events<PaymentResult> { PayLaterOps.autoDebit(request, "sum", listOf("w-1"), it) }

        // A null paymentResult in an otherwise valid answer becomes Response.Error with
        // ErrorResult.unknown(), checked by equality.
        assertEquals(Response.Error(ErrorResult.unknown()), events[1])
    }
}
