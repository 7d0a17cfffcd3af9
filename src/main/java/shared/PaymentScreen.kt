/*
 * Describes a payment screen to the OTP flow: its method, payment type and current order.
 */
package shared

import com.alralin.commons.AuthModel

/** A payment screen: its method, whether it pays by UPI or card, and its order. */
interface PaymentScreen : AuthModelProvider {
    val bankIsUpi: Boolean
    val paymentMethod: String
    val isCardPayment: Boolean
    fun onOtpGetFocus(message: String)
    fun currentAuthModel(): AuthModel

    /**
     * Implements AuthModelProvider through currentAuthModel, so implementers only have to write
     * that one method.
     */
    override fun getAuthModel(): AuthModel = currentAuthModel()
}
