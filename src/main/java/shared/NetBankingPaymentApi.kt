/*
 * Starts a net banking payment by passing the request, checksum and bank code to BankService and
 * forwarding its single result to the caller's listener.
 */
package shared

import com.alralin.commons.ResponseListener
import o.BankService

/** Starts a net banking payment: the bank's order, whose page URL the listener gets (o.BankService). */
object NetBankingPaymentApi {
    fun initiatePayment(base64Request: String, checksum: String, bankCode: String, listener: ResponseListener<String?>) =
        BankService.fetchBankOption(base64Request, checksum, bankCode) { listener.onEvent(it) }
}
