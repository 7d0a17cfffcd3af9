/*
 * Tests the wallet web page screens, AlraLinWebViewActivity and MobikwikWebViewActivity, each
 * started through createIntent with a page URL. A page hands its result back through the
 * JavaScript bridge named JSInterface, which the tests call directly by reflection. The tests
 * check the result or error each screen finishes with, how links are routed, the confirm dialog on
 * back, and the processing dialog shown while the page loads.
 */
package com.alralin.wallets

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentProcessingDialogFragment
import com.alralin.commons.PaymentResult
import com.alralin.commons.RESULT_DATA
import com.alralin.commons.RESULT_ERROR
import com.alralin.wallets.alralin.AlraLinWebViewActivity
import com.alralin.wallets.mobikwik.MobikwikWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WalletWebViewActivitiesTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun webViewOf(activity: Activity): WebView = activity.findViewById(com.alralin.commons.R.id.webView)!!

    /**
     * Looks up onPaymentComplete on the bridge object and makes it accessible before invoking it,
     * so the call also works when the method isn't public. The payload may be null or malformed.
     */
    private fun completeFromPage(activity: Activity, payload: String?) {
        val bridge = shadowOf(webViewOf(activity)).getJavascriptInterface("JSInterface")
        bridge.javaClass.getDeclaredMethod("onPaymentComplete", String::class.java)
            .apply { isAccessible = true }
            .invoke(bridge, payload)
    }

    @Test
    fun alraLinWalletPageLoadsTheChargeUrlAndReturnsThePagesResult() {
        val activity = Robolectric.buildActivity(AlraLinWebViewActivity::class.java,
            AlraLinWebViewActivity.createIntent(context, "https://pay.example/charge")).setup().get()
        assertEquals("https://pay.example/charge", shadowOf(webViewOf(activity)).lastLoadedUrl)

        // Status 2 in the page's JSON must come through unchanged on the PaymentResult, together
        // with the transaction id.
        completeFromPage(activity, """{"status":2,"orderId":"o-7","amount":20.0,"transactionId":"t-1"}""")

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val result = shadow.resultIntent.getSerializableExtra(RESULT_DATA) as PaymentResult
        assertEquals("t-1", result.transactionId)
        assertEquals(2, result.status)
    }

    @Test
    fun unreadablePageResultEndsAsUnknownError() {
        val activity = Robolectric.buildActivity(AlraLinWebViewActivity::class.java,
            AlraLinWebViewActivity.createIntent(context, "https://pay.example/charge")).setup().get()
        // Text that isn't valid JSON cancels the screen with ErrorResult.unknown() instead of
        // throwing.
        completeFromPage(activity, "{not json")
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(ErrorResult.unknown(), shadowOf(activity).resultIntent.getSerializableExtra(RESULT_ERROR))
    }

    @Test
    fun upiLinksLeaveThePageForAUpiApp() {
        val activity = Robolectric.buildActivity(AlraLinWebViewActivity::class.java,
            AlraLinWebViewActivity.createIntent(context, "https://pay.example/charge")).setup().get()
        val client = shadowOf(webViewOf(activity)).webViewClient
        // The client takes over a upi link (returns true) and opens it with an ACTION_VIEW intent.
        // An ordinary https link returns false and stays in the WebView.
        assertTrue(client.shouldOverrideUrlLoading(webViewOf(activity), "upi://pay?pa=x@bank"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("upi://pay?pa=x@bank", started.dataString)
        assertFalse(client.shouldOverrideUrlLoading(webViewOf(activity), "https://bank.example/otp"))
    }

    @Test
    fun backAsksFirstAndCancellingEndsAsUserCancelled() {
        val activity = Robolectric.buildActivity(MobikwikWebViewActivity::class.java,
            MobikwikWebViewActivity.createIntent(context, "https://mk.example/charge")).setup().get()
        // The first back press only shows an AlertDialog. Confirming with the positive button and
        // idling the main looper finishes the screen with ErrorResult.userCancelled().
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
        assertEquals(ErrorResult.userCancelled(), shadowOf(activity).resultIntent.getSerializableExtra(RESULT_ERROR))
    }

    @Test
    fun mobikwikShowsTheProcessingDialogUntilThePageHasLoaded() {
        val activity = Robolectric.buildActivity(MobikwikWebViewActivity::class.java,
            MobikwikWebViewActivity.createIntent(context, "https://mk.example/charge")).setup().get()
        val chrome = shadowOf(webViewOf(activity)).webChromeClient
        val fragments = activity.supportFragmentManager

        // At 40 percent the PaymentProcessingDialogFragment is present under tag PPDF, and at 100
        // it is gone. executePendingTransactions applies each fragment change before the lookup.
        chrome.onProgressChanged(webViewOf(activity), 40)
        fragments.executePendingTransactions()
        assertNotNull(fragments.findFragmentByTag("PPDF") as? PaymentProcessingDialogFragment)

        chrome.onProgressChanged(webViewOf(activity), 100)
        fragments.executePendingTransactions()
        assertNull(fragments.findFragmentByTag("PPDF"))
    }
}
