/*
 * Runs WalletOtpHandler against answers registered by operation name and collects every Response
 * its callbacks deliver. Sending an OTP must report Loading first, then complete with the phone
 * number and the validate token from the answer. Verifying, with no answer registered, must end in
 * an Error whose ErrorResult carries DECLINED_CODE. After each test the handler is disposed and
 * the answers are cleared, so no test sees another test's answers.
 */
package payments

import android.os.Looper
import android.util.Base64
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.wallets.SendOtpResult
import com.alralin.commons.wallets.WalletDetails
import com.alralin.stub.PaymentServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletOtpHandlerTest {

    /**
     * The first argument is the JSON order description in Base64, encoded without line breaks.
     */
    private val handler = WalletOtpHandler(Base64.encodeToString(
        """{"merchantKey":"m-1","accountKey":"a-1","amount":20.0,"orderNumber":"o-1","customer":{"id":"c-1"}}"""
            .toByteArray(), Base64.NO_WRAP), "sum")

    @After
    fun clearAnswers() {
        handler.dispose()
        PaymentServerStandIn.clearTestAnswers()
    }

    private fun <T> awaitLast(events: List<Response<T>>): Response<T> {
        // Polls every 10 ms for up to 10 s, idling the main looper each time so that callbacks
        // posted to it run. On timeout it returns whatever event came last, and the caller's cast
        // then fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (events.lastOrNull() !is Response.Complete && events.lastOrNull() !is Response.Error &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return events.last()
    }

    @Test
    fun sentOtpHandsBackTheServersValidateToken() {
        PaymentServerStandIn.answerForTest("walletOtpSend",
            """{"data":{"walletOtpSend":{"__typename":"WalletOtpSend","status":"SENT","validateToken":"v-1"}}}""")
        val events = mutableListOf<Response<SendOtpResult>>()
        handler.sendOtp("9999900000", false) { events.add(it) }

        val last = awaitLast(events) as Response.Complete
        assertEquals(Response.Loading, events.first())
        assertEquals(SendOtpResult("9999900000", "v-1"), last.data)
    }

    @Test
    fun otpDeclinedByTheServerEndsWithItsError() {
        val events = mutableListOf<Response<WalletDetails>>()
        handler.verifyOtp("123456", "v-1") { events.add(it) }

        val error = (awaitLast(events) as Response.Error).throwable as ErrorResult
        assertEquals(PaymentServerStandIn.DECLINED_CODE, error.code)
    }
}
