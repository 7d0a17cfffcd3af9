/*
 * Runs the card payment screen end to end against PaymentServerStandIn, whose canned answers are
 * set per operation name before the activity starts and cleared after each test. Server replies
 * are not on the main thread's schedule, so awaitAnswer polls a condition while draining the main
 * looper. With no canned payWithCardToken answer, the server's decline ends the screen. With one,
 * the returned URL loads in the WebView and the page talks back through the JSInterface bridge.
 * The bridge either hands back a payment result or reports the OTP page's elements, which opens
 * the auto-read sheet.
 */
package com.alralin.cards

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import android.widget.Button
import com.alralin.cards.otp.AutoOtpReadBottomSheet
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.RESULT_DATA
import com.alralin.commons.RESULT_ERROR
import com.alralin.commons.cards.ConsentType
import com.alralin.stub.PaymentServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardWebViewActivityTest {

    /**
     * The request is single-line Base64 of the payment JSON, the same form asAuthModel decodes.
     */
    private val request = Base64.encodeToString(
        """{"merchantKey":"m-1","accountKey":"a-1","amount":20.0,"orderNumber":"o-1","customer":{"id":"c-1"}}"""
            .toByteArray(), Base64.NO_WRAP)

    @After
    fun clearAnswers() = PaymentServerStandIn.clearTestAnswers()

    /**
     * setup() drives the activity through create, start and resume before it is returned.
     */
    private fun start(): CardWebViewActivity = Robolectric.buildActivity(CardWebViewActivity::class.java,
        CardWebViewActivity.createAcsIntent(RuntimeEnvironment.getApplication(), request, "sum", "HDFC", "VISA",
            "CREDIT", "tok-1", "123", ConsentType.IMPLICIT)).setup().get()

    private fun webViewOf(activity: Activity): WebView = activity.findViewById(com.alralin.commons.R.id.webView)!!

    /**
     * Polls every 10 ms for up to 10 s of real time and idles the main looper each round so posted
     * results are delivered; on timeout it returns quietly and leaves the next assertion to fail.
     */
    private fun awaitAnswer(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun answerAcsPage() = PaymentServerStandIn.answerForTest("payWithCardToken",
        """{"data":{"payWithCardToken":{"__typename":"Token","url":"https://acs.example/o-1"}}}""")

    @Test
    fun declinedCardPaymentEndsTheScreenWithTheServersError() {
        val activity = start()
        // No answer was set for the payment call, so the decline reply is what finishes the
        // activity.
        awaitAnswer { activity.isFinishing }

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // The error travels as a Serializable ErrorResult under RESULT_ERROR.
        val error = shadowOf(activity).resultIntent.getSerializableExtra(RESULT_ERROR) as ErrorResult
        assertEquals(PaymentServerStandIn.DECLINED_CODE, error.code)
    }

    @Test
    fun acsPageLoadsAndItsResultIsHandedBack() {
        answerAcsPage()
        val activity = start()
        awaitAnswer { shadowOf(webViewOf(activity)).lastLoadedUrl != null }
        assertEquals("https://acs.example/o-1", shadowOf(webViewOf(activity)).lastLoadedUrl)

        // The bridge is the object the activity registered under JSInterface, and its method is
        // called by reflection the way page script would call it.
        val bridge = shadowOf(webViewOf(activity)).getJavascriptInterface("JSInterface")
        bridge.javaClass.getDeclaredMethod("onPaymentComplete", String::class.java)
            .invoke(bridge, """{"status":1,"orderId":"o-1","amount":20.0,"transactionId":"t-1"}""")

        // The JSON given to onPaymentComplete comes back as the PaymentResult under RESULT_DATA,
        // with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent.getSerializableExtra(RESULT_DATA) as PaymentResult
        assertEquals("t-1", result.transactionId)
    }

    @Test
    fun otpSheetReadsTheBankSmsAndSubmitsItIntoThePage() {
        answerAcsPage()
        // The OTP config ties one page pattern to the input, button, sender and message patterns
        // the sheet uses, and its regex captures six digits from the SMS.
        PaymentServerStandIn.answerForTest("otpReadConfig", """{"data":{"otpReadConfig":{"__typename":"C",
            "autoReadOTP":true,"autoSubmitOTP":false,"otpSubmitTimeInSeconds":5,"paymentPages":[{"__typename":"P",
            "urlRegex":"acs\\.example/otp","otpInput":"otpField","submitButton":"otpSubmit","resendLink":null,
            "showResendButton":false,"disableURLScan":false,"senderRegex":"BANK","messageBodyRegex":"OTP",
            "otpRegex":"(\\d{6})"}]}}}""")
        // Both SMS permissions are granted before the activity starts, since the OTP flow reads
        // and receives messages.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
        val activity = start()
        // The private otpReadConfigData field is read by reflection to tell when the config reply
        // has been stored; the wait needs both it and a loaded URL, since the two replies can
        // arrive in either order.
        val config = CardWebViewActivity::class.java.getDeclaredField("otpReadConfigData").apply { isAccessible = true }
        awaitAnswer { config.get(activity) != null && shadowOf(webViewOf(activity)).lastLoadedUrl != null }

        val webView = webViewOf(activity)
        // Reports a finished load of a URL that matches the config's urlRegex.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://acs.example/otp/1")
        val bridge = shadowOf(webView).getJavascriptInterface("JSInterface")
        // Answering all three element checks with true leads to the sheet tagged AORBS being
        // shown, which the next wait looks for.
        bridge.javaClass.getDeclaredMethod("elementsExist", String::class.java, String::class.java, String::class.java)
            .invoke(bridge, "true", "true", "true")
        awaitAnswer { activity.supportFragmentManager.findFragmentByTag("AORBS") != null }

        val sheet = activity.supportFragmentManager.findFragmentByTag("AORBS") as AutoOtpReadBottomSheet
        // The sender matches BANK and the body matches OTP, so the six-digit regex pulls 482913
        // from the message.
        sheet.onSmsReceived("BANK", "Your OTP is 482913")
        sheet.requireView().findViewById<Button>(shared.R.id.submit_otp).performClick()
        // Idling after the click runs the posted work that evaluates script in the page.
        shadowOf(Looper.getMainLooper()).idle()

        // The injected script carries both the OTP and the configured submit button id.
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("482913"))
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("otpSubmit"))
    }
}
