/*
 * Checks that two card analytics calls and one wallet analytics call each write one log line under
 * the analytics tag. Each line starts with the event name and carries the payment base fields
 * taken from the AuthModel. The test initializes analytics against the application, fires the
 * three events in order, and reads them back from the log in that same order.
 */
package core

import com.alralin.analytics.PaymentStatus
import com.alralin.cards.CardTransactionType
import com.alralin.commons.AuthCustomer
import com.alralin.commons.AuthModel
import o.AlraLinAnalytics
import payments.WalletAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CardAnalyticsTest {
    /**
     * userID in the events comes from the customer id cust-3, not from the second argument acc-1.
     */
    private val authModel = AuthModel("mk-1", "acc-1", 99.0, "order-7", AuthCustomer("cust-3", null, null, null), null)

    /**
     * Messages come back in the order they were logged, which the destructuring below relies on.
     */
    private fun sent() = ShadowLog.getLogsForTag("AlraLinAnalytics").map { it.msg }

    @Test
    fun cardScreenEventsGoOutWithThePaymentsBaseFields() {
        AlraLinAnalytics.Companion.initialize(RuntimeEnvironment.getApplication())
        CardAnalytics.trackOtpEvent(authModel, true, false, "sender", "https://acs.example/otp", "VISA", "DEBIT", "HDFC")
        CardAnalytics.trackPayment(authModel, CardTransactionType.SAVE_CARD_AND_PAY, PaymentStatus.FAIL, false)
        WalletAnalytics.trackSendOtp(authModel, "PAYTM", true)

        val (otp, payment, walletOtp) = sent()
        assertTrue(otp, otp.startsWith("OtpConfigCheck "))
        listOf("merchantKey=mk-1", "userID=cust-3", "merchantOrderId=order-7", "msgPermissionGranted=true",
            "configMatchStatus=false", "configMatchFailParams=sender", "otpPageUrl=https://acs.example/otp", "cardBrand=VISA", "osName=Android")
            .forEach { assertTrue(it, otp.contains(it)) }
        assertTrue(payment, payment.startsWith("PaymentStatus "))
        // Save-card-and-pay is logged as the add_card subtype, and the FAIL status as lowercase
        // fail.
        listOf("paymentStatus=fail", "instrumentSubType=add_card", "webHooktriggered=false", "Instrumenttype=card")
            .forEach { assertTrue(it, payment.contains(it)) }
        assertTrue(walletOtp, walletOtp.startsWith("WalletOTPSent ") && "wallet=PAYTM" in walletOtp && "merchantOrderId=order-7" in walletOtp)
        // The destructuring only looks at the first three lines, so this count catches any extra
        // line.
        assertEquals(3, sent().size)
    }
}
