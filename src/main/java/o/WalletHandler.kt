/*
 * Describes one wallet's capabilities as optional sub-handlers. Each getter defaults to null, so
 * an implementation overrides only what its wallet supports, and callers must check for null
 * before use. fetchWalletDetails is the one shared operation with a body, and its listener sees
 * Loading followed by Complete or Error. release does nothing by default. ActivityResultHandler is
 * for handlers that open a screen for result and need the activity's result handed back, as
 * WebChargeHandler does.
 */
package o

import android.app.Activity
import android.content.Intent
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import core.BackgroundScheduler
import core.MainThreadScheduler
import payments.WalletApi
import payments.WalletOtpGateway

/**
 * One wallet's operations for one request (WalletActivity, WalletActions); each is null where the
 * wallet does not support it.
 */
interface WalletHandler {
    val wallet: Wallet

    fun getKeylineState(): LinkAccountHandler? = null
    fun getChargeOperations(): ChargeHandler? = null
    fun autoDebitHandler(): AutoDebitHandler? = null
    fun unlinkHandler(): UnlinkHandler? = null
    fun otpHandler(): OtpHandler? = null
    fun kycOtpHandler(): KycOtpHandler? = null
    fun autoOrderHandler(): AutoOrderHandler? = null

    /** The wallet's link state and balance from the payment server. */
    fun fetchWalletDetails(base64Request: String, checksum: String, listener: ResponseListener<WalletDetails>) {
        // Loading is sent at once on the calling thread, before the request is made, so the
        // listener always sees it before any result.
        listener.onEvent(Response.Loading)
        // The request runs on the background scheduler and both outcomes come back on the main
        // thread. A null isLinked becomes false, and only the wallet, link state and balance are
        // filled in.
        WalletApi.fetchBalance(base64Request, checksum, wallet)
            .subscribeOn(BackgroundScheduler.get())
            .observeOn(MainThreadScheduler.get())
            .subscribe({ listener.onEvent(Response.Complete(WalletDetails(wallet, it.isLinked ?: false, it.balance))) },
                { listener.onEvent(Response.Error(it)) })
    }

    fun release() {}
}

interface LinkAccountHandler {
    fun linkAccount(activity: Activity, listener: ResponseListener<WalletDetails>)
}

interface ChargeHandler {
    fun charge(activity: Activity, listener: ResponseListener<PaymentResult>)
}

interface AutoDebitHandler {
    fun autoDebit(listener: ResponseListener<PaymentResult>)
}

interface UnlinkHandler {
    fun unlink(listener: ResponseListener<UnlinkResult>)
}

/** The wallet OTP steps, as WalletOtpGateway gives them. */
interface OtpHandler : WalletOtpGateway

/** The OTP check that also hands in the user's KYC details. */
interface KycOtpHandler {
    fun verifyOtp(otp: String, validateToken: String, dreamXWalletInfo: DreamXWalletInfo, verifyOtpListener: ResponseListener<WalletDetails>)
    fun dispose()
}

interface AutoOrderHandler {
    fun autoOrder(orderType: WalletOrderType, listener: ResponseListener<PaymentResult>)
}

/** A handler that waits for a screen it started for result. */
interface ActivityResultHandler {
    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
}
