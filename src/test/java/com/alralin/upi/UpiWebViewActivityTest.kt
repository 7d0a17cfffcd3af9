/*
 * Tests UpiWebViewActivity, which asks the server for a collect order for the given VPA and loads
 * the returned collect URL in a WebView. The page reports back through a JavaScript interface
 * named JSInterface, and its onPaymentComplete call ends the screen with a PaymentResult. A
 * declined order ends the screen with the server's error. An empty VPA finishes the screen at once
 * with no error extra.
 */
package com.alralin.upi

import android.app.Activity
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.RESULT_DATA
import com.alralin.commons.RESULT_ERROR
import com.alralin.stub.PaymentServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpiWebViewActivityTest {

    private val request = Base64.encodeToString(
        """{"merchantKey":"m-1","accountKey":"a-1","amount":20.0,"orderNumber":"o-1","customer":{"id":"c-1"}}"""
            .toByteArray(), Base64.NO_WRAP)

    /**
     * Clears the answers queued in PaymentServerStandIn so they don't carry into later tests.
     */
    @After
    fun clearAnswers() = PaymentServerStandIn.clearTestAnswers()

    private fun start(vpa: String): Activity = Robolectric.buildActivity(UpiWebViewActivity::class.java,
        UpiWebViewActivity.newIntent(RuntimeEnvironment.getApplication(), request, "sum", vpa)).setup().get()

    private fun webViewOf(activity: Activity): WebView = activity.findViewById(com.alralin.commons.R.id.webView)!!

    /** Lets the collect request come back and its answer reach the screen. */
    private fun awaitAnswer(done: () -> Boolean) {
        // Gives up after ten seconds without failing, so a timeout shows up as a failed assertion
        // afterwards.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun collectOrderDeclinedByTheServerEndsTheScreenWithItsError() {
        // No answer is queued for createUPICollectOrder, so the server declines the order.
        val activity = start("name@upi")
        awaitAnswer { activity.isFinishing }

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val error = shadowOf(activity).resultIntent.getSerializableExtra(RESULT_ERROR) as ErrorResult
        assertEquals(PaymentServerStandIn.DECLINED_CODE, error.code)
    }

    @Test
    fun collectPageLoadsAndItsResultIsHandedBack() {
        PaymentServerStandIn.answerForTest("createUPICollectOrder",
            """{"data":{"createUPICollectOrder":{"__typename":"UPICollectOrder","transactionRefNumber":"t-1",
            "collectURL":"https://pay.example/collect/t-1"}}}""")
        val activity = start("name@upi")
        awaitAnswer { shadowOf(webViewOf(activity)).lastLoadedUrl != null }
        assertEquals("https://pay.example/collect/t-1", shadowOf(webViewOf(activity)).lastLoadedUrl)

        // The bridge is fetched as a plain object, so its method is found and invoked by
        // reflection with the JSON the page would send.
        val bridge = shadowOf(webViewOf(activity)).getJavascriptInterface("JSInterface")
        bridge.javaClass.getDeclaredMethod("onPaymentComplete", String::class.java)
            .invoke(bridge, """{"status":1,"orderId":"o-1","amount":20.0,"transactionId":"t-1"}""")

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getSerializableExtra(RESULT_DATA) as PaymentResult
        assertEquals("t-1", result.transactionId)
    }

    @Test
    fun noVpaClosesTheScreenWithoutACollectRequest() {
        // An empty VPA needs no polling: the screen finishes during setup, with either no result
        // intent or one that has no error extra.
        val activity = start("")

        assertTrue(activity.isFinishing)
        assertFalse(shadowOf(activity).resultIntent?.hasExtra(RESULT_ERROR) ?: false)
    }
}
