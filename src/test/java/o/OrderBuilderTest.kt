/*
 * Runs OrderBuilder.build on a Base64 request under Robolectric. With no prepared answer it
 * returns ApiResult.Exception carrying an ErrorResult with DECLINED_CODE. After answerForTest
 * registers a CreateNetbankingOrder reply, the same call returns ApiResult.Success whose body
 * holds the reply's url. clearTestAnswers runs after each test so a registered reply cannot carry
 * over.
 */
package o

import android.util.Base64
import com.alralin.commons.ErrorResult
import com.alralin.stub.PaymentServerStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderBuilderTest {

    /**
     * NO_WRAP keeps line breaks out of the encoded request string.
     */
    private val request = Base64.encodeToString(
        """{"merchantKey":"m-1","accountKey":"a-1","amount":20.0,"orderNumber":"o-1","customer":{"id":"c-1"}}"""
            .toByteArray(), Base64.NO_WRAP)

    @After
    fun clearAnswers() = PaymentServerStandIn.clearTestAnswers()

    @Test
    fun netbankingOrderGivesThePaymentPageOrTheServersDecline() {
        val declined = OrderBuilder.build(request, "sum", "HDFC") as ApiResult.Exception
        assertEquals(PaymentServerStandIn.DECLINED_CODE, (declined.throwable as ErrorResult).code)

        PaymentServerStandIn.answerForTest("CreateNetbankingOrder",
            """{"data":{"createNetbankingOrder":{"__typename":"Order","url":"https://bank.example/pay/o-1"}}}""")
        val paid = OrderBuilder.build(request, "sum", "HDFC") as ApiResult.Success
        assertEquals("https://bank.example/pay/o-1", paid.response.body()!!.url)
    }
}
