/*
 * Declares every payment operation the kit can send: pay-later eligibility, payment, OTP and
 * unlink; UPI collect and intent orders; wallet OTP, KYC, balance and orders; netbanking; card
 * payment and saving; transaction verification; and the OTP-read and netbanking configs. Each
 * method returns an unregisterObserver of either the operation's whole Data or one field picked
 * from it. Most requests carry merchantKey, accountKey, a checksum and base64Request alongside the
 * operation's own fields. GraphQlModule.create supplies the implementation.
 */
package o

import com.alralin.graphql.api.BnplAutoDebitPayMutation
import com.alralin.graphql.api.BnplEligibilityQuery
import com.alralin.graphql.api.BnplInitiatePaymentMutation
import com.alralin.graphql.api.BnplInitiatePaymentResendOtpMutation
import com.alralin.graphql.api.BnplPayWithOtpMutation
import com.alralin.graphql.api.BnplUnlinkUserMutation
import com.alralin.graphql.api.CreateNetbankingOrderMutation
import com.alralin.graphql.api.CreateUPICollectOrderMutation
import com.alralin.graphql.api.CreateUPIIntentOrderMutation
import com.alralin.graphql.api.FetchWalletBalanceQuery
import com.alralin.graphql.api.GetNetBankingConfigQuery
import com.alralin.graphql.api.GetOTPReadConfigQuery
import com.alralin.graphql.api.PayAndSaveCardMutation
import com.alralin.graphql.api.PayWithCardMutation
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import com.alralin.graphql.api.WalletCreateOrderMutation
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.ConsentType
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.CustomerInfo
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.Wallet

/**
 * The payment kit's GraphQL calls that its pay-later, UPI collect, UPI intent and wallet OTP requests make; each emits the operation's
 * result or fails with the server's error.
 */
interface GraphQlInterface {
    /**
     * This emits the whole query Data rather than a single field, so callers read the eligibility
     * fields from it.
     */
    fun getBnplEligibility(
        merchantKey: String, accountKey: String, customer: Customer, bnplName: BNPL,
        amount: Double, checksum: String, base64Request: String
    ): unregisterObserver<BnplEligibilityQuery.Data>

    /**
     * This emits only the bnplUnlinkUser field of the mutation's data.
     */
    fun unlinkBNPL(
        merchantKey: String, accountKey: String, customer: Customer, bnplName: BNPL,
        base64Request: String, checksum: String
    ): unregisterObserver<BnplUnlinkUserMutation.BnplUnlinkUser>

    /**
     * offerTags may be null, and the implementation then leaves the tags out of the request.
     */
    fun initiateBNPLPayment(
        merchantKey: String, accountKey: String, orderNumber: String, amount: Double,
        postPaymentUrl: PaymentCallbackInput, customer: Customer, bnplName: BNPL,
        offerTags: List<String>?, base64Request: String, checksum: String
    ): unregisterObserver<BnplInitiatePaymentMutation.BnplInitiatePayment>

    /**
     * This emits the bnplInitiatePaymentResendOtp field for the payment identified by
     * transactionRefNumber.
     */
    fun initiateBNPLPaymentResendOtp(
        merchantKey: String, accountKey: String, customer: Customer, bnplName: BNPL,
        transactionRefNumber: String, base64String: String, checkSum: String
    ): unregisterObserver<BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp>

    /**
     * otp is the first parameter here, but the implementation passes it after
     * transactionRefNumber.
     */
    fun payBNPLWithOtp(
        otp: String, transactionRefNumber: String, bnplName: BNPL, merchantKey: String,
        accountKey: String, customer: Customer, base64String: String, checkSum: String
    ): unregisterObserver<BnplPayWithOtpMutation.BnplPayWithOtp>

    /**
     * This takes the same parameters as initiateBNPLPayment but sends the auto-debit mutation.
     */
    fun bnplAutoDebitPay(
        merchantKey: String, accountKey: String, orderNumber: String, amount: Double,
        postPaymentUrl: PaymentCallbackInput, customer: Customer, bnplName: BNPL,
        offerTags: List<String>?, base64Request: String, checksum: String
    ): unregisterObserver<BnplAutoDebitPayMutation.BnplAutoDebitPay>

    /**
     * This is the only method that takes a CustomerInfo instead of a Customer, and the
     * implementation wraps successUrl and failureUrl into a PaymentCallbackInput.
     */
    fun createUpiCollectOrder(
        accountKey: String, merchantKey: String, customer: CustomerInfo, successUrl: String,
        failureUrl: String, orderNumber: String, amount: Double, checksum: String,
        base64Request: String
    ): unregisterObserver<CreateUPICollectOrderMutation.CreateUPICollectOrder>

    /**
     * This emits the walletOtpSend field.
     */
    fun sendWalletOtp(
        merchantKey: String, accountKey: String, customer: Customer, base64Request: String,
        checksum: String, deviceId: String, wallet: Wallet
    ): unregisterObserver<WalletSendOtpMutation.WalletOtpSend>

    /**
     * amount and walletVersionCode default to null, so callers may omit them, and the
     * implementation then sends them as explicit nulls.
     */
    fun validateWalletOtp(
        merchantKey: String, accountKey: String, customer: Customer, otp: String,
        validateToken: String, base64Request: String, checksum: String, deviceId: String,
        wallet: Wallet, amount: Double? = null, walletVersionCode: Int? = null
    ): unregisterObserver<WalletOtpValidateMutation.WalletOtpValidate>

    /**
     * app is the one optional argument, and token fills the position where the other order methods
     * pass base64Request.
     */
    fun createUpiOrder(
        accountKey: String, merchantKey: String, customInput: Customer, success: String,
        failure: String, orderNo: String, amount: Double, checksum: String, token: String,
        app: String?
    ): unregisterObserver<CreateUPIIntentOrderMutation.Data>

    /**
     * This is the only call without a checksum or base64Request, and gatewayResponse reaches the
     * mutation as a nullable input.
     */
    fun verifyAndUpdateTxn(
        accountKey: String, merchantKey: String, orderNo: String, gatewayResponse: String
    ): unregisterObserver<VerifyAndUpdateTxnMutation.Data>

    /**
     * Unlike validateWalletOtp, this requires amount and adds kycInfo.
     */
    fun validateWalletOtpWithKyc(
        merchantKey: String, accountKey: String, customer: Customer, otp: String,
        validateToken: String, deviceId: String, checksum: String, base64Request: String,
        wallet: Wallet, amount: Double, kycInfo: KYCInfo
    ): unregisterObserver<WalletValidateOtpWithKycMutation.Data>

    /**
     * This takes customerId as a string rather than a Customer.
     */
    fun fetchWalletBalance(
        merchantKey: String, accountKey: String, customerId: String, checksum: String,
        base64Request: String, wallet: Wallet
    ): unregisterObserver<FetchWalletBalanceQuery.WalletFetchBalance>

    /**
     * postPaymentUrl is passed through as given, unlike the UPI and wallet orders, which build it
     * from URLs.
     */
    fun createNetbankingOrder(
        customer: Customer, orderNumber: String, bankCode: String, amount: Double, checksum: String,
        base64Request: String, postPaymentUrl: PaymentCallbackInput, accountKey: String, merchantKey: String
    ): unregisterObserver<CreateNetbankingOrderMutation.CreateNetbankingOrder>

    /**
     * This pays with a saved cardToken plus cvv, and consentType may be null.
     */
    fun payWithCard(
        merchantKey: String, accountKey: String, customer: Customer, orderNumber: String,
        cardToken: String, amount: Double, cvv: String, checksum: String, base64Request: String,
        postPaymentUrl: PaymentCallbackInput, consentType: ConsentType?
    ): unregisterObserver<PayWithCardMutation.PayWithCardToken>

    /**
     * This emits the whole query Data.
     */
    fun getOtpReadConfig(
        merchantKey: String, accountKey: String, checksum: String, base64Request: String, customerId: String
    ): unregisterObserver<GetOTPReadConfigQuery.Data>

    /**
     * This takes the full card number, expiry and nickname, so paying and storing the card happen
     * in one call.
     */
    fun payAndSaveCard(
        customer: Customer, nameOnCard: String, orderNumber: String, amount: Double, cvv: String,
        checksum: String, base64Request: String, postPaymentUrl: PaymentCallbackInput, accountKey: String,
        merchantKey: String, cardNumber: String, nickname: String, expiry: CardExpiryInput,
        consentType: ConsentType?
    ): unregisterObserver<PayAndSaveCardMutation.PayAndSaveCard>

    /**
     * This uses the same parameters as getOtpReadConfig and emits the whole query Data.
     */
    fun getNetBankingConfig(
        merchantKey: String, accountKey: String, checksum: String, base64Request: String, customerId: String
    ): unregisterObserver<GetNetBankingConfigQuery.Data>

    /**
     * walletVersionCode may be null, while orderType is required and passed through unchanged.
     */
    fun createWalletOrder(
        accountKey: String, merchantKey: String, customer: Customer, base64Request: String,
        checksum: String, wallet: Wallet, orderNumber: String, amount: Double, successUrl: String,
        failureUrl: String, deviceId: String, walletVersionCode: Int?, orderType: OrderTypeEnum
    ): unregisterObserver<WalletCreateOrderMutation.Data>
}
