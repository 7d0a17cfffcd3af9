/*
 * Drives the net-banking web view screen under Robolectric, using answers registered with
 * PaymentServerStandIn. It covers three cases: a declined order, a loaded bank page whose result
 * comes back through the page's JavaScript bridge, and login assist filling the bank's login form.
 * Answers arrive asynchronously, so each test waits with awaitAnswer, which also runs queued
 * main-looper work. Page-side events are faked by calling, through reflection, the object
 * registered as JSInterface on the WebView. The screen's replies are read from the last JavaScript
 * it evaluated. Answers are cleared after every test so none leak into the next.
 */
package com.alralin.netbanking

import android.app.Activity
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.Button
import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.RESULT_DATA
import com.alralin.commons.RESULT_ERROR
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
class NetBankingWebViewActivityTest {

    /**
     * The screen takes its request as Base64 of a JSON object; NO_WRAP keeps the encoding free of
     * line breaks.
     */
    private val request = Base64.encodeToString(
        """{"merchantKey":"m-1","accountKey":"a-1","amount":20.0,"orderNumber":"o-1","customer":{"id":"c-1"}}"""
            .toByteArray(), Base64.NO_WRAP)

    @After
    fun clearAnswers() = PaymentServerStandIn.clearTestAnswers()

    /**
     * setup() drives the activity to resumed, and the tests then wait on its server calls from
     * there.
     */
    private fun start(): NetBankingWebViewActivity = Robolectric.buildActivity(NetBankingWebViewActivity::class.java,
        NetBankingWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), request, "sum", "HDFC")).setup().get()

    /**
     * The !! fails the test at once if the layout has no WebView with this id.
     */
    private fun webViewOf(activity: Activity): WebView = activity.findViewById(com.alralin.commons.R.id.webView)!!

    /**
     * Polls done every 10 ms for up to 10 seconds, idling the main looper each round so posted
     * callbacks run. On timeout it just returns, and the following assertions report the failure.
     */
    private fun awaitAnswer(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Answers order creation with the bank login page, which the screen is expected to load.
     */
    private fun answerBankPage() = PaymentServerStandIn.answerForTest("CreateNetbankingOrder",
        """{"data":{"createNetbankingOrder":{"__typename":"Order","url":"https://bank.example/login"}}}""")

    /**
     * Calls a bridge method the way the page's script would. Every argument is a String, so the
     * method is looked up by name and that many String parameters.
     */
    private fun bridgeCall(webView: WebView, name: String, vararg args: String) {
        val bridge = shadowOf(webView).getJavascriptInterface("JSInterface")
        bridge.javaClass.getDeclaredMethod(name, *Array(args.size) { String::class.java }).invoke(bridge, *args)
    }

    @Test
    fun declinedBankOrderEndsTheScreenWithTheServersError() {
        val activity = start()
        // No order answer is registered, so the call is declined and the activity finishes by
        // itself.
        awaitAnswer { activity.isFinishing }

        // The failure comes back as an ErrorResult under RESULT_ERROR, carrying the code
        // PaymentServerStandIn uses for a decline.
        val error = shadowOf(activity).resultIntent.getSerializableExtra(RESULT_ERROR) as ErrorResult
        assertEquals(PaymentServerStandIn.DECLINED_CODE, error.code)
    }

    @Test
    fun bankPageLoadsAndItsResultIsHandedBack() {
        answerBankPage()
        val activity = start()
        // The page loads only after the order answer arrives, so the wait ends on the first loaded
        // URL.
        awaitAnswer { shadowOf(webViewOf(activity)).lastLoadedUrl != null }
        assertEquals("https://bank.example/login", shadowOf(webViewOf(activity)).lastLoadedUrl)

        // Reports completion as the page would, with a JSON payment result whose transactionId
        // must reach the activity result.
        bridgeCall(webViewOf(activity), "onPaymentComplete", """{"status":1,"orderId":"o-1","amount":20.0,"transactionId":"t-1"}""")

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("t-1", (shadowOf(activity).resultIntent.getSerializableExtra(RESULT_DATA) as PaymentResult).transactionId)
    }

    @Test
    fun loginAssistFillsTheBankLoginAndPressesItsButton() {
        answerBankPage()
        // The config turns on login assist only. It has one payment page for the bank the intent
        // names, with regexes matching the answered login page and a home page. It also names the
        // element ids of the form's customer-id field, password field and button.
        PaymentServerStandIn.answerForTest("getNetBankingConfig", """{"data":{"netBankingConfig":{"__typename":"C",
            "loginAssist":true,"autoReadOTP":false,"autoSubmitOTP":false,"otpSubmitTimeInSeconds":5,
            "netBankingPaymentPages":[{"__typename":"P","bankName":"HDFC","otpUrlRegex":null,"otpInputField":null,
            "otpSubmitButton":null,"otpResendLink":null,"otpSenderRegex":null,"messageBodyRegex":null,"otpRegex":null,
            "showResendButton":false,"timer":null,"disableURLScan":false,"resendLimit":null,"loginButton":"loginBtn",
            "customerIdInputField":"custId","passwordInputField":"pwd","loginPageUrlRegex":"bank\\.example/login",
            "checkpointPageUrlRegex":"bank\\.example/home"}]}}}""")
        val activity = start()
        // config is private, so it is read by reflection. The wait covers both the config answer
        // and the page load, since they arrive independently.
        val config = NetBankingWebViewActivity::class.java.getDeclaredField("config").apply { isAccessible = true }
        awaitAnswer { config.get(activity) != null && shadowOf(webViewOf(activity)).lastLoadedUrl != null }

        val webView = webViewOf(activity)
        // Robolectric's WebView loads no real page, so page-finished for the login URL is fired by
        // hand.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://bank.example/login")
        // The page reports that all three login elements exist; once the looper runs, the
        // customer-id assist view is shown.
        bridgeCall(webView, "loginElementsExist", "true", "true", "true")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(com.alralin.commons.R.id.customerIdAssist).visibility)

        // Text typed in the bank's customer-id field is passed to the screen. The next button then
        // evaluates JavaScript that targets the password field's id.
        bridgeCall(webView, "onInputFieldTextChanged", "cust-9", "CUSTOMER_ID_INPUT")
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<Button>(com.alralin.commons.R.id.nextButton).performClick()
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("pwd"))
        bridgeCall(webView, "onInputFieldTextChanged", "secret", "PASSWORD_INPUT")
        // With both values entered, the login button's script names the bank's button id and
        // clicks it.
        activity.findViewById<Button>(com.alralin.commons.R.id.loginButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("loginBtn"))
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("click()"))
    }
}
