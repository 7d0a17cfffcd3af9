package o

import android.os.Looper
import android.util.Base64
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.cards.ConsentType
import com.alralin.stub.PaymentServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayWithCardUseCaseTest {

    /**
     * The request is the payment JSON in Base64; NO_WRAP keeps the encoding on one line with no
     * trailing newline.
     */
    private val request = Base64.encodeToString(
        """{"merchantKey":"m-1","accountKey":"a-1","amount":20.0,"orderNumber":"o-1","customer":{"id":"c-1"}}"""
            .toByteArray(), Base64.NO_WRAP)

    @After
    fun clearAnswers() = PaymentServerStandIn.clearTestAnswers()

    private fun pay(): List<Response<String>> {
        val events = mutableListOf<Response<String>>()
        PayWithCardUseCase(request, "sum", "123", "tok-1", ConsentType.IMPLICIT).execute { events.add(it) }
        val deadline = System.currentTimeMillis() + 10_000
        // Checks every 10 ms, up to 10 seconds, until Loading and a final result have both
        // arrived. Each pass idles the main looper so that callbacks posted to it can run.
        // Whatever has arrived by the deadline is returned.
        while (events.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return events
    }

    @Test
    fun savedCardPaymentGivesTheAcsPageOrTheServersDecline() {
        val declined = pay()
        assertEquals(Response.Loading, declined[0])
        assertEquals(PaymentServerStandIn.DECLINED_CODE,
            ((declined[1] as Response.Error).throwable as ErrorResult).code)

        // This answer replaces the default decline, so the second payment completes with the URL
        // from the answer's token.
        PaymentServerStandIn.answerForTest("payWithCardToken",
            """{"data":{"payWithCardToken":{"__typename":"Token","url":"https://acs.example/o-1"}}}""")
        assertEquals(Response.Complete("https://acs.example/o-1"), pay()[1])
    }
}
