/*
 * Tests the wallet entry points in WalletActions. charge starts a wallet screen for a result under
 * the caller's request code. That screen opens MobikwikWebViewActivity with the charge URL and
 * finishes with whatever PaymentResult the page returns. The other tests call fetchWalletDetails,
 * verifyOtpWithKyc and sendOtp against PaymentServerStandIn and collect every Response their
 * callback emits, expecting Loading first and a final Complete or Error.
 */
package com.alralin.wallets

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.RESULT_DATA
import com.alralin.commons.Response
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.KycInfo
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.stub.PaymentServerStandIn
import com.alralin.wallets.mobikwik.MobikwikWebViewActivity
import o.WalletActions
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {

    private val request = Base64.encodeToString(
        """{"merchantKey":"m-1","accountKey":"a-1","amount":20.0,"orderNumber":"o-1","customer":{"id":"c-1"}}"""
            .toByteArray(), Base64.NO_WRAP)

    @Test
    fun chargeOpensTheWalletScreenWhichFinishesWithTheChargePagesResult() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WalletActions.charge(host, 41, "https://pay.example/mk", Wallet.MOBIKWIK, request, "sum", null, null)
        val opened = shadowOf(host).nextStartedActivityForResult
        // Request code 41 must come back unchanged on the started intent so the caller can match
        // the result.
        assertEquals(41, opened.requestCode)

        // The wallet screen's class is read from the started intent and built directly, so the
        // test never names that class.
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(opened.intent.component!!.className) as Class<Activity>,
            opened.intent).setup().get()
        val page = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MobikwikWebViewActivity::class.java.name, page.intent.component!!.className)
        assertEquals("https://pay.example/mk", page.intent.getStringExtra("url"))

        // Only status, order id, amount and transaction id are set, and the screen's result must
        // equal this object.
        val paid = PaymentResult(2, null, "o-1", 20.0, "t-1", null, null, null, null)
        shadowOf(screen).receiveResult(page.intent, Activity.RESULT_OK, Intent().putExtra(RESULT_DATA, paid))

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(paid, shadowOf(screen).resultIntent.getSerializableExtra(RESULT_DATA))
    }

    @After
    fun clearAnswers() = PaymentServerStandIn.clearTestAnswers()

    /**
     * Polls for up to ten seconds until the latest event is something other than Loading. It then
     * requires the first event to have been Loading and returns the last event. On timeout an
     * empty list fails at first(), and a list still ending in Loading makes the caller's cast
     * fail.
     */
    private fun <T> awaitEnd(events: List<Response<T>>): Response<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while ((events.lastOrNull() == null || events.last() == Response.Loading) && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(Response.Loading, events.first())
        return events.last()
    }

    @Test
    fun walletDetailsDeclinedByTheServerEndWithItsError() {
        val events = mutableListOf<Response<WalletDetails>>()
        // No answer is queued, so the server declines, and the error code must reach the callback
        // as an ErrorResult inside Response.Error.
        WalletActions.INSTANCE.fetchWalletDetails(request, "sum", Wallet.PHONEPE) { events.add(it) }

        val error = (awaitEnd(events) as Response.Error).throwable as ErrorResult
        assertEquals(PaymentServerStandIn.DECLINED_CODE, error.code)
    }

    @Test
    fun alraLinKycOtpCheckGivesTheLinkedWalletsDetails() {
        PaymentServerStandIn.answerForTest("walletValidateOtpWithKyc", """{"data":{"walletValidateOtpWithKyc":{"__typename":"V",
            "isLinked":true,"balance":12.5,"displayMessage":"Linked","paymentPartnerMeta":null}}}""")
        val events = mutableListOf<Response<WalletDetails>>()
        val kyc = DreamXWalletInfo(KycInfo(null, null, "A", "B", "2000-01-01", "ABCDE1234F"), false, null)
        WalletActions.INSTANCE.verifyOtpWithKyc(Wallet.ALRALIN, "123456", "v-1", request, "sum", kyc) { events.add(it) }

        val details = (awaitEnd(events) as Response.Complete).data
        // The expected details take isLinked, balance and displayMessage from the answer;
        // paymentPartnerMeta was null.
        assertEquals(WalletDetails(Wallet.ALRALIN, true, 12.5, "Linked"), details)
    }

    @Test
    fun alraLinOtpIsSentWithTheServersValidateToken() {
        PaymentServerStandIn.answerForTest("walletOtpSend",
            """{"data":{"walletOtpSend":{"__typename":"WalletOtpSend","status":"SENT","validateToken":"v-9"}}}""")
        val events = mutableListOf<Response<SendOtpResult>>()
        WalletActions.INSTANCE.sendOtp(Wallet.ALRALIN, "9999900000", request, "sum", false) { events.add(it) }

        // The result pairs the phone number that was passed in with the validateToken from the
        // server's answer.
        assertEquals(SendOtpResult("9999900000", "v-9"), (awaitEnd(events) as Response.Complete).data)
    }
}
