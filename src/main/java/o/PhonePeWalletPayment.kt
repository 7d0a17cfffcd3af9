/*
 * Runs a PhonePe wallet top-up. startPayment sends an add-money request, built from the decoded
 * request, to the payment API off the main thread and reports loading with analytics when it
 * subscribes. On success it opens the returned redirect URL in an activity launched with request
 * code 9002. The host activity must later pass that code to onActivityResult, which relays the
 * launcher's events to the listener that startPayment stored. Errors are logged to analytics and
 * sent to the listener, and dispose cancels the pending request.
 */
package o

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alralin.commons.AuthModel
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.asAuthModel
import com.alralin.graphql.api.WalletAddMoneyMutation
import com.alralin.graphql.type.Customer

class PhonePeWalletPayment(
    val base64Request: String,
    private val checksum: String,
    private val keyIndex: Int?,
    private val discount: Double?,
) : PaymentMethod {
    /**
     * Set by startPayment and read in onActivityResult; if onActivityResult runs first, this is
     * still null and the relayed events are dropped.
     */
    private var chargeListener: ResponseListener<PaymentResult>? = null

    private val disposables = DisposableBag()

    /**
     * Decoded from base64Request once, on first use, and then shared by the request, analytics and
     * netAmount.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override fun startPayment(activity: Activity, chargeWalletListener: ResponseListener<PaymentResult>) {
        chargeListener = chargeWalletListener
        // Keeping the subscription in disposables lets dispose cancel it if the screen goes away
        // before the response arrives.
        disposables.add(
            PaymentApi.get()
                .addMoney(
                    authModel.merchantKey,
                    authModel.accountKey,
                    checksum,
                    base64Request,
                    WalletMapper.toGraphqlWallet(com.alralin.commons.wallets.Wallet.PHONEPE),
                    authModel.toCustomer(),
                    authModel.amount,
                    authModel.postPaymentUrl?.success ?: "",
                    keyIndex,
                    authModel.orderNumber ?: "",
                )
                .schedule(WorkScheduler.get())
                .observe(ResultScheduler.get())
                .subscribe { notifyLoading(chargeWalletListener) }
                .onResult(
                    { onWalletAdded(activity, it) },
                    { onWalletError(chargeWalletListener, it) },
                ),
        )
    }

    private fun onWalletAdded(activity: Activity, money: WalletAddMoneyMutation.WalletAddMoney) =
        money.redirectUrl.startBrowser(activity)

    private fun onWalletError(
        listener: ResponseListener<PaymentResult>,
        throwable: Throwable,
    ) = PaymentAnalytics.logError(
        authModel,
        com.alralin.commons.wallets.Wallet.PHONEPE.name,
        false,
        null,
        amount = netAmount(),
    )
        .also { listener.onEvent(Response.Error(throwable)) }

    private fun notifyLoading(
        listener: ResponseListener<PaymentResult>,
    ) {
        PaymentAnalytics.logLoading(
            authModel,
            com.alralin.commons.wallets.Wallet.PHONEPE.name,
            amount = netAmount(),
        )
        listener.onEvent(Response.Loading)
    }

    override fun dispose() = disposables.dispose()

    private fun AuthModel.toCustomer() =
        Customer(
            id = customer.id,
            phone = Input.fromNullable(customer.phone),
            email = Input.fromNullable(customer.email),
            meta = Input.fromNullable(customer.meta),
        )

    private fun String.startBrowser(activity: Activity) {
        val link = Uri.parse(this)
        val token =
            Intent(
                Intent.ACTION_VIEW,
                link,
            )
        // 9002 ties this launch to the check in onActivityResult, so both places must use the same
        // number.
        activity.startActivityForResult(token, 9002)
    }

    /**
     * Amount after discount: an amount of 500.0 with a discount of 50.0 gives 450.0, and a null
     * discount counts as 0.0. Only the analytics calls use it.
     */
    private fun netAmount() = authModel.amount.minus(discount ?: 0.0)

    // Forwards the outcome of the redirect started in startBrowser to the pending charge listener.
    fun onActivityResult(requestCode: Int, phonePeAutoDebitOperation: PaymentResultLauncher) {
        // Other request codes are ignored, so results from unrelated activities never reach
        // chargeListener.
        if (requestCode == 9002) {
            phonePeAutoDebitOperation.register(
                object : ResponseListener<PaymentResult> {
                    override fun onEvent(response: Response<PaymentResult>) {
                        // Each launcher event is wrapped again with the same data or throwable and
                        // passed on unchanged in kind.
                        when (response) {
                            is Response.Complete -> chargeListener?.onEvent(Response.Complete(response.data))
                            is Response.Error -> chargeListener?.onEvent(Response.Error(response.throwable))
                            Response.Loading -> chargeListener?.onEvent(Response.Loading)
                        }
                    }
                },
            )
        }
    }
}
