/*
 * Drives CreateWalletSuccessFragment from arguments built with WalletSuccessScreen.Arguments: the
 * Base64 request, the payment already made, the new wallet's details and its KYC info. The host
 * activity implements WalletFlowListener and keeps the last WalletFlowResult it receives. The test
 * checks the balance text, the intent started by the store button, and that the close button hands
 * the original payment back as WalletFlowResult.Payment.
 */
package com.alralin.ui.onboarding

import android.util.Base64
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alralin.commons.PaymentResult
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.KycInfo
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.WalletFlowListener
import shared.WalletFlowResult
import shared.WalletSuccessScreen

@RunWith(RobolectricTestRunner::class)
class CreateWalletSuccessFragmentTest {

    /**
     * Records whatever the fragment reports through WalletFlowListener; result stays null until a
     * report arrives.
     */
    class Host : AppCompatActivity(), WalletFlowListener {
        var result: WalletFlowResult? = null
        override fun onWalletFlowResult(result: WalletFlowResult) {
            this.result = result
        }
    }

    @Test
    fun showsTheNewWalletsBalanceAndDoneHandsBackThePayment() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val payment = PaymentResult(1, "SUCCESS", "o-1", 20.0, "t-1", 0, "OK", "WALLET", "INR")
        val request = Base64.encodeToString(
            """{"merchantKey":"m","accountKey":"a","amount":20.0,"orderNumber":"o-1","customer":{"id":"c"}}"""
                .toByteArray(), Base64.NO_WRAP)
        val fragment = CreateWalletSuccessFragment().apply {
            applyArguments(WalletSuccessScreen.Arguments(request, payment,
                WalletDetails(Wallet.ALRALIN, true, 1250.0),
                DreamXWalletInfo(KycInfo(null, null, "A", "B", "2000-01-01", "P"), false, null)))
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // A balance of 1250.0 must appear with a thousands separator and two decimals, as
        // "1,250.00".
        assertEquals("1,250.00", fragment.requireView().findViewById<TextView>(shared.R.id.tvAmount).text.toString())
        fragment.requireView().findViewById<android.view.View>(shared.R.id.btnPlayStore).performClick()
        // Tapping the store button starts an activity whose data string must be exactly the fixed
        // download link checked here.
        assertEquals("https://app.platform.example/android/wallet-prod-release.apk",
            org.robolectric.Shadows.shadowOf(host).nextStartedActivity.dataString)
        fragment.requireView().findViewById<android.view.View>(shared.R.id.ivCross).performClick()
        assertEquals(WalletFlowResult.Payment(payment), host.result)
    }
}
