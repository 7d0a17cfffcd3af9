/*
 * Routes each payment request that PaymentApi receives to the matching UPI, wallet, card, bank or
 * pay-later service. Most methods first record a tracking event for their payment type through
 * Tracker, then forward their arguments, sometimes reordered or adjusted, to a service object such
 * as UpiFlow, WalletService, CardService, BankService or PayLaterService. Twenty of the methods
 * put that work in a block handed to ActionRunner.run together with feature.pages, so whether and
 * when it runs is decided there, while payDreamXWallet and fetchBinInfo run theirs directly.
 * Results come back through the listeners or activity request codes passed in, not from state kept
 * here.
 */
package o

import android.app.Activity
import android.content.Context
import com.alralin.commons.PaymentResult
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardModel
import com.alralin.commons.paylater.PayLaterAvailbilityDetails
import com.alralin.commons.paylater.PayLaterEnum
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiAvailability
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.UnlinkResult
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails

/**
 * The only state is feature, read solely for its pages value, which every wrapped method hands to
 * ActionRunner.run on each call.
 */
class PaymentGatewayImpl(private val feature: PaymentFeature) : PaymentApi {
    override fun collectUpi(
        activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String
    ) = ActionRunner.run(feature.pages){
        // Because tracking sits inside the block, no event is recorded unless ActionRunner.run
        // invokes it.
        Tracker.trackUpi()
        // The raw offerTag is not forwarded; it goes through invokeMethod first, as in payUpi and
        // the wallet offer methods, and UpiFlow takes requestCode as its last argument rather than
        // second.
        UpiFlow.collectUpi(activity, base64, checkSum, invokeMethod(offerTag), requestCode)
    }

    override fun payUpi(
        activity: Activity, requestCode: Int, base64: String, checkSum: String, offerTag: String
    ) = ActionRunner.run(feature.pages) {
        Tracker.trackUpi()
        UpiFlow.startUpiWithOffers(activity, base64, checkSum, invokeMethod(offerTag), requestCode)
    }


    override fun payUpiApp (
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        upiAppName: String
    ) = ActionRunner.run(feature.pages) {
        Tracker.trackUpi()
        // Unlike the offer-based UPI methods, the app name is forwarded unchanged, with
        // requestCode moved to the end of UpiFlow's argument list.
        UpiFlow.payUpiApp(activity, base64, checkSum, upiAppName, requestCode)
    }


    override fun payVpa(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        vpa: String
    ) = ActionRunner.run(feature.pages){
        Tracker.trackUpi()
        UpiFlow.payVpa(activity, base64, checkSum, vpa, requestCode)
    }

    override fun fetchUpiApps(
        context: Context,
        base64Request: String,
        checksum: String,
        responseListener: ResponseListener<UpiAppsResponse>
    ) = ActionRunner.run(feature.pages){
        Tracker.trackUpi()
        UpiFlow.fetchUpiApps(context, responseListener)
    }


    override fun linkWallet(
        base64: String,
        checkSum: String,
        wallet: Wallet,
        listener: ResponseListener<WalletDetails>
    ) = ActionRunner.run(feature.pages){
        // Wallet methods use the general Tracker.track() rather than a type-specific call such as
        // trackUpi or trackCard.
        Tracker.track()
        WalletService.linkWallet(base64, checkSum, wallet, listener)
    }

    override fun payWallet(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        wallet: Wallet,
    ) = ActionRunner.run(feature.pages){
        Tracker.track()
        // This path always passes false as the last argument to WalletService.payWallet, so
        // callers of payWallet cannot choose that value.
        WalletService.payWallet(activity, requestCode, base64, checkSum, wallet, false)
    }

    override fun unlinkWallet(
        base64: String,
        checkSum: String,
        wallet: Wallet,
        listener: ResponseListener<UnlinkResult>
    )  = ActionRunner.run(feature.pages){
        Tracker.track()
        WalletService.unlinkWallet(base64, checkSum, wallet, listener)
    }

    override fun payWalletWithOffers(
        activity: Activity, requestCode: Int, base64: String, checkSum: String,
        wallet: Wallet, offerTag: String
    ) = ActionRunner.run(feature.pages){
        Tracker.track()
        WalletService.payWalletWithOffers(
            activity, requestCode, base64, checkSum, wallet, invokeMethod(offerTag))
    }

    override fun payWalletAutoDebit(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        wallet: Wallet,
        walletBalance: Double,
        offerTag: String,
        autoDebitListener: ResponseListener<PaymentResult>
    ) = ActionRunner.run(feature.pages){
        Tracker.track()
        // walletBalance and autoDebitListener pass through untouched; only offerTag is converted
        // by invokeMethod before the call.
        WalletService.payWalletAutoDebit(
            activity, requestCode, base64, checkSum, wallet,
            walletBalance, invokeMethod(offerTag), autoDebitListener
        )
    }

    override fun payCard(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checksum: String,
        cardDetails: CardDetails,
        consentType: ConsentType
    ) = ActionRunner.run(feature.pages){
        Tracker.trackCard()
        // The fifth argument of CardService.payCard is always null from this entry point, and the
        // card details and consentType follow it unchanged.
        CardService.payCard(activity, requestCode, base64, checksum, null, cardDetails, consentType)
    }

    override fun payCardToken(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        cvv: String,
        cardToken: String,
        consentType: ConsentType
    ) = ActionRunner.run(feature.pages){
        Tracker.trackCard()
        CardService.payCardToken(
            activity, requestCode, base64, checkSum, cvv, cardToken, consentType)
    }

    override fun payLaterPayment(
        base64: String,
        checkSum: String,
        listener: ResponseListener<PaymentResult>
    ) = ActionRunner.run(feature.pages){
        Tracker.trackPayLater()
        PayLaterService.payLaterPayment(base64, checkSum, listener)
    }

    override fun fetchSavedCards(
        base64: String,
        checkSum: String,
        listener: ResponseListener<List<SavedCardModel>>
    ) = ActionRunner.run(feature.pages){
        Tracker.trackCard()
        CardService.fetchSavedCards(base64, checkSum, listener)
    }

    override fun payBank(
        activity: Activity,
        base64: String,
        checkSum: String,
        bankCode: String,
        requestCode: Int
    ) = ActionRunner.run(feature.pages){
        Tracker.trackBank()
        // requestCode arrives last in payBank's own signature and is forwarded last too, unlike
        // most methods here where it comes second.
        BankService.payBank(activity, base64, checkSum, bankCode, requestCode)
    }

    override fun checkCardToken(
        base64: String,
        checkSum: String,
        token: String,
        listener: ResponseListener<Boolean>
    ) = ActionRunner.run(feature.pages){
        Tracker.trackCard()
        CardService.checkCardToken(base64, checkSum, token, listener)
    }

    override fun payLater(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        payLaterVendor: PayLaterEnum
    ) = ActionRunner.run(feature.pages){
        Tracker.trackPayLater()
        // As in payCard, null fills the fifth argument, so PayLaterService.payLater receives only
        // the vendor chosen by the caller after it.
        PayLaterService.payLater(activity, requestCode, base64, checkSum, null, payLaterVendor)
    }

    override fun checkUpiAvailability(
        upi: UPI,
        base64: String?,
        checkSum: String?,
        listener: ResponseListener<UpiAvailability>
    ) = ActionRunner.run(feature.pages){
        // Nullable base64 and checkSum are forwarded as they are, so UpiFlow.checkUpiAvailability
        // must accept null for both, and no tracking call precedes it.
        UpiFlow.checkUpiAvailability(upi, base64, checkSum, listener)
    }

    override fun fetchPayLaterAvailability(
        base64: String, checkSum: String,
        listener: ResponseListener<PayLaterAvailbilityDetails>, ple: PayLaterEnum?
    ) = ActionRunner.run(feature.pages){
        Tracker.trackPayLater()
        // A null vendor defaults to PayLaterEnum.LAZY_PAY, so passing ple = null checks
        // availability for that vendor, whereas checkPayLater requires a non-null vendor.
        PayLaterService.fetchPayLaterAvailability(
            base64, checkSum, listener, ple ?: PayLaterEnum.LAZY_PAY)
    }

    override fun checkPayLater(
        base64: String, checkSum: String,
        listener: ResponseListener<Boolean>, payLaterVendor: PayLaterEnum
    ) = ActionRunner.run(feature.pages){
        Tracker.trackPayLater()
        PayLaterService.checkPayLater(base64, checkSum, listener, payLaterVendor)
    }


    override fun payDreamXWallet(
        activity: Activity,
        requestCode: Int,
        base64: String,
        checkSum: String,
        walletInfo: DreamXWalletInfo
    ) {
        // Not wrapped in ActionRunner.run, so the tracking event and wallet payment happen
        // immediately on every call, regardless of feature.pages.
        Tracker.track()
        WalletService.payDreamXWallet(activity, requestCode, base64, checkSum, walletInfo)
    }

    override fun fetchBinInfo(
        base64: String,
        checkSum: String,
        cardNumber: String,
        paymentFlow : BinDetailsPaymentFlow,
        listener: ResponseListener<BinInfo>
    ) {
        // Also outside ActionRunner.run, so the card number and paymentFlow go straight to
        // CardService.fetchBinInfo, which answers through listener.
        Tracker.trackCard()
        CardService.fetchBinInfo(base64, checkSum, cardNumber, paymentFlow, listener)
    }
}
