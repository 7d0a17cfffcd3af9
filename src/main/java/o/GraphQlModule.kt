/*
 * Creates the payment GraphQL client and implements GraphQlInterface on top of Apollo. create
 * builds an OkHttp client with an interceptor in its chain, wraps it in an ApolloClient and hands
 * that to ApolloGraphQl. Each method there builds its query or mutation, runs it through the
 * shared run helper, and picks the part of the response data that the interface promises. run is
 * the only place where Apollo calls become RxJava streams and errors are handled, so the code in
 * each method only maps arguments.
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
import com.alralin.stub.PaymentServerStandIn
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import okhttp3.OkHttpClient

/**
 * Builds the kit's GraphQL client: Apollo over an OkHttp client on which the payment server
 * stand-in answers each operation.
 */
object GraphQlModule {
    /**
     * Each call builds a fresh OkHttp client and Apollo client and caches nothing, so callers keep
     * the returned instance rather than calling create per request. The interceptor is added as an
     * application interceptor, so it sees each request before any network call.
     */
    fun create(): GraphQlInterface = ApolloGraphQl(
        ApolloClient.builder()
            .serverUrl("https://graphql.payments.example/graphql")
            .okHttpClient(OkHttpClient.Builder().addInterceptor(PaymentServerStandIn).build())
            .build()
    )
}

/** Runs each call as its operation; server errors come out as ErrorResult (handleErrors). */
private class ApolloGraphQl(private val apollo: ApolloClient) : GraphQlInterface {

    /**
     * Rx2Apollo.from turns the call into an Observable of Response, handleErrors applies the
     * shared error handling, and map unwraps data and then the chosen field. Both !! operators
     * throw inside map. A response with null data or a null picked field therefore ends the stream
     * with a NullPointerException instead of emitting a value. unregisterObserver.from wraps the
     * result.
     */
    private fun <T, R> run(call: ApolloCall<T>, pick: (T) -> R?): unregisterObserver<R> =
        unregisterObserver.from(Rx2Apollo.from(call).handleErrors().map { pick(it.data!!)!! })

    /**
     * pick is the identity here, so the whole Data is passed on. The arguments are positional,
     * with base64Request before checksum, the reverse of this method's parameters.
     */
    override fun getBnplEligibility(
        merchantKey: String, accountKey: String, customer: Customer, bnplName: BNPL,
        amount: Double, checksum: String, base64Request: String
    ) = run(apollo.query(BnplEligibilityQuery(
        merchantKey, accountKey, customer, bnplName, amount, base64Request, checksum))) { it }

    /**
     * This picks bnplUnlinkUser, and the arguments keep the method's own order.
     */
    override fun unlinkBNPL(
        merchantKey: String, accountKey: String, customer: Customer, bnplName: BNPL,
        base64Request: String, checksum: String
    ) = run(apollo.mutate(BnplUnlinkUserMutation(
        merchantKey, accountKey, customer, bnplName, base64Request, checksum))) { it.bnplUnlinkUser }

    /**
     * amount comes before orderNumber here. When offerTags is null, Input.optional leaves it out
     * of the variables instead of sending an explicit null.
     */
    override fun initiateBNPLPayment(
        merchantKey: String, accountKey: String, orderNumber: String, amount: Double,
        postPaymentUrl: PaymentCallbackInput, customer: Customer, bnplName: BNPL,
        offerTags: List<String>?, base64Request: String, checksum: String
    ) = run(apollo.mutate(BnplInitiatePaymentMutation(
        merchantKey, accountKey, customer, bnplName, amount, orderNumber, postPaymentUrl,
        Input.optional(offerTags), base64Request, checksum))) { it.bnplInitiatePayment }

    /**
     * This picks bnplInitiatePaymentResendOtp, and the arguments keep the method's order.
     */
    override fun initiateBNPLPaymentResendOtp(
        merchantKey: String, accountKey: String, customer: Customer, bnplName: BNPL,
        transactionRefNumber: String, base64String: String, checkSum: String
    ) = run(apollo.mutate(BnplInitiatePaymentResendOtpMutation(
        merchantKey, accountKey, customer, bnplName, transactionRefNumber, base64String, checkSum
    ))) { it.bnplInitiatePaymentResendOtp }

    /**
     * otp is passed after transactionRefNumber, although it is the method's first parameter.
     */
    override fun payBNPLWithOtp(
        otp: String, transactionRefNumber: String, bnplName: BNPL, merchantKey: String,
        accountKey: String, customer: Customer, base64String: String, checkSum: String
    ) = run(apollo.mutate(BnplPayWithOtpMutation(
        merchantKey, accountKey, customer, bnplName, transactionRefNumber, otp, base64String, checkSum
    ))) { it.bnplPayWithOtp }

    /**
     * This is built exactly like initiateBNPLPayment, only with the auto-debit mutation and its
     * field.
     */
    override fun bnplAutoDebitPay(
        merchantKey: String, accountKey: String, orderNumber: String, amount: Double,
        postPaymentUrl: PaymentCallbackInput, customer: Customer, bnplName: BNPL,
        offerTags: List<String>?, base64Request: String, checksum: String
    ) = run(apollo.mutate(BnplAutoDebitPayMutation(
        merchantKey, accountKey, customer, bnplName, amount, orderNumber, postPaymentUrl,
        Input.optional(offerTags), base64Request, checksum))) { it.bnplAutoDebitPay }

    /**
     * The callback input is built here with failureUrl first, then successUrl. Its third field is
     * absent, so it is left out of the request. fromNullable on these non-null strings always
     * yields a defined value.
     */
    override fun createUpiCollectOrder(
        accountKey: String, merchantKey: String, customer: CustomerInfo, successUrl: String,
        failureUrl: String, orderNumber: String, amount: Double, checksum: String,
        base64Request: String
    ) = run(apollo.mutate(CreateUPICollectOrderMutation(
        accountKey, merchantKey, orderNumber, amount, checksum, base64Request, customer,
        PaymentCallbackInput(Input.fromNullable(failureUrl), Input.fromNullable(successUrl), Input.absent())
    ))) { it.createUPICollectOrder }

    /**
     * This picks walletOtpSend, and the arguments go in the method's order.
     */
    override fun sendWalletOtp(
        merchantKey: String, accountKey: String, customer: Customer, base64Request: String,
        checksum: String, deviceId: String, wallet: Wallet
    ) = run(apollo.mutate(WalletSendOtpMutation(
        merchantKey, accountKey, customer, base64Request, checksum, deviceId, wallet))) { it.walletOtpSend }

    /**
     * fromNullable sends amount and walletVersionCode even when they are null, as explicit nulls,
     * unlike Input.optional.
     */
    override fun validateWalletOtp(
        merchantKey: String, accountKey: String, customer: Customer, otp: String,
        validateToken: String, base64Request: String, checksum: String, deviceId: String,
        wallet: Wallet, amount: Double?, walletVersionCode: Int?
    ) = run(apollo.mutate(WalletOtpValidateMutation(
        merchantKey, accountKey, customer, otp, validateToken, base64Request, checksum, deviceId,
        wallet, Input.fromNullable(amount), Input.fromNullable(walletVersionCode)))) { it.walletOtpValidate }

    /**
     * token goes in the position that the other orders use for base64Request, and app is sent even
     * when it is null. The whole Data is returned.
     */
    override fun createUpiOrder(
        accountKey: String, merchantKey: String, customInput: Customer, success: String,
        failure: String, orderNo: String, amount: Double, checksum: String, token: String,
        app: String?
    ) = run(apollo.mutate(CreateUPIIntentOrderMutation(
        accountKey, merchantKey, orderNo, amount, checksum, token, customInput,
        PaymentCallbackInput(Input.fromNullable(failure), Input.fromNullable(success), Input.absent()),
        Input.fromNullable(app)))) { it }

    /**
     * gatewayResponse is always a defined input here, because the parameter is non-null.
     */
    override fun verifyAndUpdateTxn(
        accountKey: String, merchantKey: String, orderNo: String, gatewayResponse: String
    ) = run(apollo.mutate(VerifyAndUpdateTxnMutation(
        accountKey, merchantKey, orderNo, Input.fromNullable(gatewayResponse)))) { it }

    /**
     * accountKey is passed before merchantKey. transactionAmount and kycInfo are named arguments,
     * and the amount goes through `ComponentActivity$2$1`.`$values` first.
     */
    override fun validateWalletOtpWithKyc(
        merchantKey: String, accountKey: String, customer: Customer, otp: String,
        validateToken: String, deviceId: String, checksum: String, base64Request: String,
        wallet: Wallet, amount: Double, kycInfo: KYCInfo
    ) = run(apollo.mutate(WalletValidateOtpWithKycMutation(accountKey, merchantKey, customer, otp,
        validateToken, deviceId, checksum, base64Request, wallet,
        transactionAmount = `ComponentActivity$2$1`.`$values`(amount), kycInfo = kycInfo))) { it }

    /**
     * The arguments keep the method's order, and wallet is bound by name to walletName.
     */
    override fun fetchWalletBalance(
        merchantKey: String, accountKey: String, customerId: String, checksum: String,
        base64Request: String, wallet: Wallet
    ) = run(apollo.query(FetchWalletBalanceQuery(merchantKey, accountKey, customerId, checksum,
        base64Request, walletName = wallet))) { it.walletFetchBalance }

    /**
     * The caller's postPaymentUrl is sent as is, and the whole argument list keeps the method's
     * order.
     */
    override fun createNetbankingOrder(
        customer: Customer, orderNumber: String, bankCode: String, amount: Double, checksum: String,
        base64Request: String, postPaymentUrl: PaymentCallbackInput, accountKey: String, merchantKey: String
    ) = run(apollo.mutate(CreateNetbankingOrderMutation(customer, orderNumber, bankCode, amount,
        checksum, base64Request, postPaymentUrl, accountKey, merchantKey))) { it.createNetbankingOrder }

    /**
     * A null consentType is sent as an explicit null, and the result is the payWithCardToken
     * field.
     */
    override fun payWithCard(
        merchantKey: String, accountKey: String, customer: Customer, orderNumber: String,
        cardToken: String, amount: Double, cvv: String, checksum: String, base64Request: String,
        postPaymentUrl: PaymentCallbackInput, consentType: ConsentType?
    ) = run(apollo.mutate(PayWithCardMutation(merchantKey, accountKey, customer, orderNumber,
        cardToken, amount, cvv, checksum, base64Request, postPaymentUrl,
        Input.fromNullable(consentType)))) { it.payWithCardToken }

    /**
     * The arguments are reordered: customerId first, then checksum, accountKey, merchantKey and
     * base64Request.
     */
    override fun getOtpReadConfig(
        merchantKey: String, accountKey: String, checksum: String, base64Request: String, customerId: String
    ) = run(apollo.query(GetOTPReadConfigQuery(customerId, checksum, accountKey, merchantKey, base64Request))) { it }

    /**
     * The first eight arguments are positional and the rest are named, so only the first eight
     * depend on the constructor's order.
     */
    override fun payAndSaveCard(
        customer: Customer, nameOnCard: String, orderNumber: String, amount: Double, cvv: String,
        checksum: String, base64Request: String, postPaymentUrl: PaymentCallbackInput, accountKey: String,
        merchantKey: String, cardNumber: String, nickname: String, expiry: CardExpiryInput,
        consentType: ConsentType?
    ) = run(apollo.mutate(PayAndSaveCardMutation(customer, nameOnCard, orderNumber, amount, cvv, checksum,
        base64Request, postPaymentUrl, accountKey = accountKey, merchantKey = merchantKey,
        cardNumber = cardNumber, nickname = nickname, expiry = expiry,
        consentType = Input.fromNullable(consentType)))) { it.payAndSaveCard }

    /**
     * This uses the same argument order as getOtpReadConfig and returns the whole Data.
     */
    override fun getNetBankingConfig(
        merchantKey: String, accountKey: String, checksum: String, base64Request: String, customerId: String
    ) = run(apollo.query(GetNetBankingConfigQuery(customerId, checksum, accountKey, merchantKey, base64Request))) { it }

    /**
     * The callback input is built as in createUpiCollectOrder, walletVersionCode may be null, and
     * the whole Data is returned.
     */
    override fun createWalletOrder(
        accountKey: String, merchantKey: String, customer: Customer, base64Request: String,
        checksum: String, wallet: Wallet, orderNumber: String, amount: Double, successUrl: String,
        failureUrl: String, deviceId: String, walletVersionCode: Int?, orderType: OrderTypeEnum
    ) = run(apollo.mutate(WalletCreateOrderMutation(accountKey, merchantKey, orderNumber, amount, customer,
        deviceId, checksum, base64Request,
        PaymentCallbackInput(Input.fromNullable(failureUrl), Input.fromNullable(successUrl), Input.absent()),
        wallet, Input.fromNullable(walletVersionCode), orderType))) { it }
}
