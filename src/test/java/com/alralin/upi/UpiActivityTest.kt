/*
 * Runs UpiActivity against PaymentServerStandIn, whose answers are queued by operation name and
 * cleared after each test. In the intent flow the screen creates an order, opens the chosen UPI
 * app with the returned intent URL, verifies the transaction once the app replies, and finishes
 * with the PaymentResult. Results arrive asynchronously, so the tests poll with awaitUntil. With
 * no answer queued, the server declines, and the decline test relies on that.
 */
package com.alralin.upi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.util.Base64
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.RESULT_DATA
import com.alralin.commons.RESULT_ERROR
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiApp
import com.alralin.stub.PaymentServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpiActivityTest {

    private val request = Base64.encodeToString(
        """{"merchantKey":"m-1","accountKey":"a-1","amount":20.0,"orderNumber":"o-1","customer":{"id":"c-1"}}"""
            .toByteArray(), Base64.NO_WRAP)
    /**
     * The activity class name comes first and the package second, matching the component the test
     * later expects on the opened intent.
     */
    private val app = UpiApp("pay.upi.PayActivity", "pay.upi", "PayUpi", null)

    /**
     * Answers live in shared static state, so clearing them keeps one test's answers out of the
     * next test.
     */
    @After
    fun clearAnswers() = PaymentServerStandIn.clearTestAnswers()

    private fun start(intent: Intent): Activity = Robolectric.buildActivity(UpiActivity::class.java, intent).setup().get()

    /**
     * Polls for up to ten seconds. Each round it sleeps 10 ms and runs the queued main-looper
     * tasks so that results posted to the main thread get delivered. On timeout it returns
     * silently and leaves the following assertions to fail.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun errorOf(activity: Activity) =
        shadowOf(activity).resultIntent.getSerializableExtra(RESULT_ERROR) as ErrorResult

    @Test
    fun upiAppPaysTheServersOrderAndEndsWithTheVerifiedResult() {
        PaymentServerStandIn.answerForTest("createUPIIntentOrder",
            """{"data":{"createUPIIntentOrder":{"__typename":"UPIIntentOrder","transactionRefNumber":"t-1",
            "intentURL":"upi://pay?pa=shop@upi&tr=t-1"}}}""")
        PaymentServerStandIn.answerForTest("verifyAndUpdateTxn",
            """{"data":{"verifyAndUpdateTxn":{"__typename":"Txn","status":true,"paymentResult":{"__typename":"PaymentResult",
            "status":1,"statusName":"SUCCESS","orderId":"o-1","amount":20.0,"transactionId":"t-1","subStatus":0,
            "subStatusName":"OK","paymentMode":"UPI","currency":"INR"}}}}""")
        val activity = start(UpiActivity.createUpiAppIntent(RuntimeEnvironment.getApplication(), request, "sum", app))
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals("upi://pay?pa=shop@upi&tr=t-1", opened.intent.dataString)
        assertEquals("pay.upi.PayActivity", opened.intent.component!!.className)
        // Feeds back the UPI app's reply as if it had returned with a success response. Only after
        // this does the queued verifyAndUpdateTxn answer come into play.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, Intent().putExtra("response", "Status=SUCCESS"))
        awaitUntil { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("t-1", (shadowOf(activity).resultIntent.getSerializableExtra(RESULT_DATA) as PaymentResult).transactionId)
    }

    @Test
    fun recreatedScreenWaitsForTheOpenedAppInsteadOfPayingAgain() {
        PaymentServerStandIn.answerForTest("createUPIIntentOrder",
            """{"data":{"createUPIIntentOrder":{"__typename":"UPIIntentOrder","transactionRefNumber":"t-1",
            "intentURL":"upi://pay?pa=shop@upi&tr=t-1"}}}""")
        val controller = Robolectric.buildActivity(UpiActivity::class.java,
            UpiActivity.createUpiAppIntent(RuntimeEnvironment.getApplication(), request, "sum", app)).setup()
        awaitUntil { shadowOf(controller.get()).peekNextStartedActivityForResult() != null }
        // Consuming the first started activity means that anything found after recreation must be
        // a second launch.
        shadowOf(controller.get()).nextStartedActivityForResult

        controller.recreate()
        // Waits a fixed two seconds rather than for a condition, giving the recreated screen time
        // to launch the app again if it were going to.
        val deadline = System.currentTimeMillis() + 2_000
        awaitUntil { System.currentTimeMillis() > deadline }

        assertNull(shadowOf(controller.get()).peekNextStartedActivityForResult())
    }

    @Test
    fun orderDeclinedByTheServerEndsWithItsError() {
        val activity = start(UpiActivity.createUpiAppIntent(RuntimeEnvironment.getApplication(), request, "sum", app))
        awaitUntil { activity.isFinishing }

        assertEquals(PaymentServerStandIn.DECLINED_CODE, errorOf(activity).code)
    }

    @Test
    fun googlePayMissingFromTheDeviceEndsWithUnsupported() {
        // With the GPAY option and no matching app installed, the screen ends during setup with
        // error code FE005, so no polling is needed.
        val activity = start(UpiActivity.createIntent(RuntimeEnvironment.getApplication(), request, "sum", UPI.GPAY, null))

        assertEquals("FE005", errorOf(activity).code)
    }
}
