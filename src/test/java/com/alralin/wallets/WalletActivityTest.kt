package com.alralin.wallets

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.RESULT_DATA
import com.alralin.commons.Response
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.stub.PaymentServerStandIn
import com.alralin.wallets.mobikwik.MobikwikWebViewActivity
import o.WalletActions
import org.junit.Assert.assertEquals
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
        assertEquals(41, opened.requestCode)

        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(opened.intent.component!!.className) as Class<Activity>,
            opened.intent).setup().get()
        val page = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MobikwikWebViewActivity::class.java.name, page.intent.component!!.className)
        assertEquals("https://pay.example/mk", page.intent.getStringExtra("url"))

        val paid = PaymentResult(2, null, "o-1", 20.0, "t-1", null, null, null, null)
        shadowOf(screen).receiveResult(page.intent, Activity.RESULT_OK, Intent().putExtra(RESULT_DATA, paid))

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(paid, shadowOf(screen).resultIntent.getSerializableExtra(RESULT_DATA))
    }

    @Test
    fun walletDetailsDeclinedByTheServerEndWithItsError() {
        val events = mutableListOf<Response<WalletDetails>>()
        WalletActions.INSTANCE.fetchWalletDetails(request, "sum", Wallet.PHONEPE) { events.add(it) }

        val deadline = System.currentTimeMillis() + 10_000
        while (events.lastOrNull() !is Response.Error && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(Response.Loading, events.first())
        val error = (events.last() as Response.Error).throwable as ErrorResult
        assertEquals(PaymentServerStandIn.DECLINED_CODE, error.code)
    }
}
