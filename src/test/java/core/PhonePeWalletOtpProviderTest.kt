/*
 * Drives a wallet OTP check end to end. The handler is built from a Base64 JSON auth payload, and
 * the server reply for the validate mutation is preset. verifyOtp then reports Loading, followed
 * by the parsed wallet details, through its callback.
 */
package core

import android.os.Looper
import android.util.Base64
import com.alralin.commons.Response
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.stub.PaymentServerStandIn
import o.PhonePeHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhonePeWalletOtpProviderTest {

    private val handler = PhonePeHandler(Base64.encodeToString(
        """{"merchantKey":"m-1","accountKey":"a-1","amount":20.0,"orderNumber":"o-1","customer":{"id":"c-1"}}"""
            .toByteArray(), Base64.NO_WRAP), "sum", null, null)

    @After
    fun clearAnswers() {
        // Releases the handler and clears the preset replies so that no test sees another test's
        // answer.
        handler.release()
        PaymentServerStandIn.clearTestAnswers()
    }

    @Test
    fun verifiedOtpGivesPhonePeDetailsWithPartnerMessage() {
        PaymentServerStandIn.answerForTest("WalletOtpValidateMutation",
            """{"data":{"walletOtpValidate":{"__typename":"WalletOtpValidate","isLinked":true,"balance":120.0,
            "paymentPartnerMeta":{"__typename":"PhonePeMeta","debitPossible":true,"topupPossible":false,
            "displayMessage":"Linked"}}}}""")
        val events = mutableListOf<Response<WalletDetails>>()
        handler.otpHandler().verifyOtp("123456", "v-1") { events.add(it) }

        // Waits up to ten seconds for a final Complete or Error, idling the main looper each turn
        // so that callbacks posted to it run.
        val deadline = System.currentTimeMillis() + 10_000
        while (events.lastOrNull() !is Response.Complete && events.lastOrNull() !is Response.Error &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Loading must be the first event, before any result.
        assertEquals(Response.Loading, events.first())
        assertEquals(WalletDetails(Wallet.PHONEPE, true, 120.0, "Linked", true),
            (events.last() as Response.Complete).data)
    }
}
