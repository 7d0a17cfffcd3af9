/*
 * A wallet payment handler is also an AutoOrderHandler: autoOrder defaults to pay with the same
 * order type and listener, so implementations need only write pay and dispose.
 */
package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.WalletOrderType

/** A wallet's order payment: pays an order of the given type; dispose cancels a pending order. */
interface PaymentHandler : AutoOrderHandler {
    fun pay(orderType: WalletOrderType, autoOrderListener: ResponseListener<PaymentResult>)

    fun dispose()

    override fun autoOrder(orderType: WalletOrderType, listener: ResponseListener<PaymentResult>) =
        pay(orderType, listener)
}
