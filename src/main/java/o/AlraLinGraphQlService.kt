/*
 * Adapts AlraLinApi calls into Apollo GraphQL queries and mutations that share one lazily built
 * ApolloClient over the injected OkHttpClient. Each method packs its parameters into a generated
 * operation class in that class's positional order, wrapping nullable values either with
 * Input.fromNullable, which sends an explicit null, or with Input.optional, which leaves the
 * variable out when the value is null. The resulting ApolloCall becomes an RxJava 2 Observable,
 * and the reply is reduced to the whole data object or to the single top-level field the caller
 * needs. Two client enums, ConsentType and BinDetailsPaymentFlow, are translated to their
 * generated GraphQL counterparts by constant name, falling back to null when no constant matches.
 */
package o

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.rx2.Rx2Apollo
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.ConsentType
import com.alralin.graphql.api.AmazonpayOrderMutation
import com.alralin.graphql.api.BnplAutoDebitPayMutation
import com.alralin.graphql.api.BnplEligibilityQuery
import com.alralin.graphql.api.BnplInitiatePaymentMutation
import com.alralin.graphql.api.BnplInitiatePaymentResendOtpMutation
import com.alralin.graphql.api.BnplPayWithOtpMutation
import com.alralin.graphql.api.BnplUnlinkUserMutation
import com.alralin.graphql.api.CardBinEligibilityQuery
import com.alralin.graphql.api.CheckPhonePeAvailabilityQuery
import com.alralin.graphql.api.CreateNetbankingOrderMutation
import com.alralin.graphql.api.CreateUPICollectOrderMutation
import com.alralin.graphql.api.CreateUPIIntentOrderMutation
import com.alralin.graphql.api.DeleteCardMutation
import com.alralin.graphql.api.FetchWalletBalanceQuery
import com.alralin.graphql.api.GetNetBankingConfigQuery
import com.alralin.graphql.api.GetOTPReadConfigQuery
import com.alralin.graphql.api.GetSavedCardDetailQuery
import com.alralin.graphql.api.GetSavedCardsListQuery
import com.alralin.graphql.api.GetUpiIntentAppListQuery
import com.alralin.graphql.api.LinkAmazonpayWalletMutation
import com.alralin.graphql.api.PayAndSaveCardMutation
import com.alralin.graphql.api.PayWithCardMutation
import com.alralin.graphql.api.PaytmOrderMutation
import com.alralin.graphql.api.PhonePeOrderMutation
import com.alralin.graphql.api.SaveCardMutation
import com.alralin.graphql.api.UPIMutation
import com.alralin.graphql.api.UnLinkAmazonpayWalletMutation
import com.alralin.graphql.api.UnlinkWalletMutation
import com.alralin.graphql.api.UpiCollectAvailabilityQuery
import com.alralin.graphql.api.VerifyAndUpdateTxnMutation
import com.alralin.graphql.api.WalletAddMoneyMutation
import com.alralin.graphql.api.WalletAutoDebitMutation
import com.alralin.graphql.api.WalletCreateOrderMutation
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.CardExpiryInput
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.CustomerInfo
import com.alralin.graphql.type.KYCInfo
import com.alralin.graphql.type.OrderTypeEnum
import com.alralin.graphql.type.PaymentCallbackInput
import com.alralin.graphql.type.PaymentInstrument
import com.alralin.graphql.type.Wallet
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Implements AlraLinApi by turning each call into one Apollo query or mutation against a single
 * GraphQL endpoint. Every method wraps the call with Rx2Apollo, runs it through
 * catchGraphQLErrors, then maps the response to its data or to one field of it.
 */
internal class AlraLinGraphQlService(private val okHttpClient: OkHttpClient) : AlraLinApi {

    /**
     * Built on first access and then reused by every call on this instance; Kotlin's default lazy
     * is synchronized, so two threads making the first call at once still get a single client.
     * Every request goes through the injected OkHttpClient, so its interceptors, timeouts and
     * connection pool apply to all queries and mutations here.
     */
    private val apolloClient: ApolloClient by lazy {
        ApolloClient.builder()
            .serverUrl("https://graphql.payments.example/graphql")
            .okHttpClient(okHttpClient)
            .build()
    }

    /**
     * Sends the verify-and-update mutation for one transaction reference and emits the whole data
     * object rather than a single field.
     */
    override fun verifyAndUpdateTxn(
        accountKey: String,
        merchantKey: String,
        transactionRefNumber: String,
        pspResponse: String?
    ): Observable<VerifyAndUpdateTxnMutation.Data?> {

        // pspResponse goes through Input.fromNullable, so a null value is still sent as a variable
        // with an explicit null rather than being left out of the request.
        val mutation = VerifyAndUpdateTxnMutation(
            accountKey, merchantKey, transactionRefNumber, Input.fromNullable(
                pspResponse
            )
        )

        // Rx2Apollo.from holds the request back until subscription: each subscriber triggers its
        // own copy of the call, and disposing cancels it. Resubscribing or adding a retry
        // therefore repeats the server-side mutation.
        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Creates a UPI intent order. pspName is the only nullable input, and it is sent as an
     * explicit null when missing.
     */
    override fun createUpiIntentOrder(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        successUrl: String,
        failureUrl: String,
        orderNumber: String,
        amount: Double,
        checksum: String,
        base64Request: String,
        pspName: String?
    ): Observable<CreateUPIIntentOrderMutation.Data?> {

        // Arguments are positional in the generated constructor's order, which differs from this
        // method's parameter list: orderNumber moves ahead of amount, and customer moves behind
        // base64Request. Several of these are plain Strings, so swapping two of them would still
        // compile.
        val mutation = CreateUPIIntentOrderMutation(
            accountKey,
            merchantKey,
            orderNumber,
            amount,
            checksum,
            base64Request,
            customer,
            PaymentCallbackInput(
                Input.fromNullable(failureUrl),
                Input.fromNullable(successUrl)
            ),
            Input.fromNullable(pspName)
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Same flow as createUpiIntentOrder, but it takes CustomerInfo instead of Customer and has no
     * nullable inputs.
     */
    override fun createUpiCollectOrder(
        accountKey: String,
        merchantKey: String,
        customer: CustomerInfo,
        successUrl: String,
        failureUrl: String,
        orderNumber: String,
        amount: Double,
        checksum: String,
        base64Request: String
    ): Observable<CreateUPICollectOrderMutation.Data?> {

        // The callback input takes the failure URL first and the success URL second. Both are
        // Strings, so reversing them compiles but sends the payer to the wrong page. Both
        // parameters are non-null, so fromNullable always marks them as set.
        val mutation = CreateUPICollectOrderMutation(
            accountKey,
            merchantKey,
            orderNumber,
            amount,
            checksum,
            base64Request,
            customer,
            PaymentCallbackInput(
                Input.fromNullable(failureUrl),
                Input.fromNullable(successUrl)
            )
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Fetches the OTP read configuration for one customer and emits the whole data object.
     */
    override fun getOtpReadConfig(
        merchantKey: String,
        accountKey: String,
        checksum: String,
        base64Request: String,
        customerId: String
    ): Observable<GetOTPReadConfigQuery.Data?> {

        // The generated query wants customerId, checksum, accountKey, merchantKey and
        // base64Request in that order, nearly the reverse of the parameter list. All five are
        // Strings, so only this order keeps them in their slots.
        val query = GetOTPReadConfigQuery(customerId, checksum, accountKey, merchantKey, base64Request)

        // Queries go through apolloClient.query and mutations through apolloClient.mutate; that
        // choice must match the generated operation type.
        return Rx2Apollo.from(apolloClient.query(query))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Fetches net banking configuration with the same five String inputs as getOtpReadConfig.
     */
    override fun getNetBankingConfig(
        merchantKey: String,
        accountKey: String,
        checksum: String,
        base64Request: String,
        customerId: String
    ): Observable<GetNetBankingConfigQuery.Data?> {

        // Uses the same reordered argument sequence as getOtpReadConfig, with customerId first and
        // base64Request last.
        val query = GetNetBankingConfigQuery(customerId, checksum, accountKey, merchantKey, base64Request)

        return Rx2Apollo.from(apolloClient.query(query))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Links an external wallet for the customer using an authorization code, a code verifier and
     * the redirect URI that were used to obtain that code.
     */
    override fun linkAmazonpayWallet(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        checksum: String,
        base64Request: String,
        authcode: String,
        codeVerifier: String,
        redirectUri: String
    ): Observable<LinkAmazonpayWalletMutation.Data?> {

        // base64Request is placed before checksum here, the opposite of the parameter order.
        // authcode, codeVerifier and redirectUri follow in their parameter order.
        val mutation = LinkAmazonpayWalletMutation(merchantKey, accountKey, customer, base64Request, checksum, authcode, codeVerifier, redirectUri)

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Sends the wallet unlink mutation for the given customer and emits the whole data object.
     */
    override fun unlinkAmazonpayWallet(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        checksum: String,
        base64Request: String
    ): Observable<UnLinkAmazonpayWalletMutation.Data?> {

        // As in the link call, base64Request precedes checksum in the generated constructor.
        val mutation = UnLinkAmazonpayWalletMutation(merchantKey, accountKey, customer, base64Request, checksum)

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Creates an order with an optional list of offer tags and emits the whole data object.
     */
    override fun createAmazonpayOrder(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        successUrl: String,
        failureUrl: String,
        orderNumber: String,
        amount: Double,
        checksum: String,
        base64Request: String,
        offerTags: List<String>?
    ): Observable<AmazonpayOrderMutation.Data?> {

        // offerTags goes through fromNullable, so a null list is sent as an explicit null while an
        // empty list is sent as an empty array. The server receives a value for offerTags in both
        // cases.
        val mutation = AmazonpayOrderMutation(
            accountKey,
            merchantKey,
            orderNumber,
            amount,
            checksum,
            base64Request,
            customer,
            PaymentCallbackInput(
                Input.fromNullable(failureUrl),
                Input.fromNullable(successUrl)
            ),
            Input.fromNullable(offerTags)
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Unlike the other order calls, this one takes a caller-built PaymentInstrument and has no
     * nullable inputs.
     */
    override fun createUpiOrder(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        successUrl: String,
        failureUrl: String,
        orderNumber: String,
        amount: Double,
        checksum: String,
        base64Request: String,
        paymentInstrument: PaymentInstrument
    ): Observable<UPIMutation.Data?> {

        // paymentInstrument comes last, after the callback input. The other arguments follow the
        // same order as the other order mutations.
        val mutation = UPIMutation(
            accountKey, merchantKey, orderNumber, amount, checksum, base64Request, customer,
            PaymentCallbackInput(
                Input.fromNullable(failureUrl),
                Input.fromNullable(successUrl)
            ),
            paymentInstrument
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Mirrors createAmazonpayOrder argument for argument, including the explicit-null handling of
     * offerTags; only the mutation type differs.
     */
    override fun createPhonePeOrder(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        successUrl: String,
        failureUrl: String,
        orderNumber: String,
        amount: Double,
        checksum: String,
        base64Request: String,
        offerTags: List<String>?
    ): Observable<PhonePeOrderMutation.Data?> {

        val mutation = PhonePeOrderMutation(
            accountKey,
            merchantKey,
            orderNumber,
            amount,
            checksum,
            base64Request,
            customer,
            PaymentCallbackInput(
                Input.fromNullable(failureUrl),
                Input.fromNullable(successUrl)
            ),
            Input.fromNullable(offerTags)
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Also mirrors createAmazonpayOrder, with offerTags sent as an explicit null when the list is
     * null.
     */
    override fun createPaytmOrder(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        successUrl: String,
        failureUrl: String,
        orderNumber: String,
        amount: Double,
        checksum: String,
        base64Request: String,
        offerTags: List<String>?
    ): Observable<PaytmOrderMutation.Data?> {

        val mutation = PaytmOrderMutation(
            accountKey,
            merchantKey,
            orderNumber,
            amount,
            checksum,
            base64Request,
            customer,
            PaymentCallbackInput(
                Input.fromNullable(failureUrl),
                Input.fromNullable(successUrl)
            ),
            Input.fromNullable(offerTags)
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Saves a card for the customer without charging it and emits the whole data object.
     */
    override fun saveCard(
        merchantKey: String,
        accountKey: String,
        cardNumber: String,
        nameOnCard: String,
        nickname: String,
        customer: Customer,
        expiry: CardExpiryInput,
        checksum: String,
        base64String: String,
        consentType: ConsentType,
        landingSource: String?
    ): Observable<SaveCardMutation.Data?> {

        // nameOnCard and nickname are non-null yet wrapped in fromNullable, so they are always
        // sent. landingSource uses Input.optional instead. For example, landingSource = null
        // produces no landingSource variable at all, whereas an empty nickname is still sent as an
        // empty string.
        val mutation = SaveCardMutation(
            merchantKey,
            accountKey,
            cardNumber,
            Input.fromNullable(nameOnCard),
            Input.fromNullable(nickname),
            customer,
            expiry,
            checksum,
            base64String,
            Input.optional(landingSource),
            Input.fromNullable(consentType.let {
                // Maps the commons ConsentType to the generated enum by constant name. valueOf
                // throws IllegalArgumentException when no constant has that name, and the catch
                // turns this into null, which fromNullable then sends as an explicit null consent.
                // Renaming a constant on either side compiles cleanly but changes the consent sent
                // to null.
                try {
                    com.alralin.graphql.type.ConsentType.valueOf(it.name)
                } catch (e: IllegalArgumentException) {
                    null
                }
            })
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Charges the card for orderId and saves it in one mutation. It emits only the payAndSaveCard
     * field rather than the whole data.
     */
    override fun payAndSaveCard(
        customer: Customer,
        nameOnCard: String,
        orderId: String,
        amount: Double,
        cvv: String,
        checkSum: String,
        base64String: String,
        accountKey: String,
        merchantKey: String,
        cardNumber: String,
        nickname: String,
        expiry: CardExpiryInput,
        consentType: ConsentType,
        successUrl: String,
        failureUrl: String
    ): Observable<PayAndSaveCardMutation.PayAndSaveCard?> {

        // The first eight arguments are positional and the rest are named. Kotlin allows named
        // arguments after positional ones, and the names tie each trailing value to its parameter,
        // so their order here does not need to match the generated constructor.
        val businessLogic = PayAndSaveCardMutation(
            customer,
            nameOnCard,
            orderId,
            amount,
            cvv,
            checkSum,
            base64String,
            PaymentCallbackInput(
                Input.fromNullable(failureUrl),
                Input.fromNullable(successUrl)
            ),
            accountKey = accountKey,
            merchantKey = merchantKey,
            cardNumber = cardNumber,
            nickname = nickname,
            expiry = expiry,
            consentType = Input.fromNullable(consentType.let {
                // Uses the same name-based consent mapping as saveCard: an unmatched constant
                // becomes an explicit null consent.
                try {
                    com.alralin.graphql.type.ConsentType.valueOf(it.name)
                } catch (e: IllegalArgumentException) {
                    null
                }
            })
        )

        // The map narrows the reply to its payAndSaveCard field, which is the type this method
        // returns.
        return Rx2Apollo.from(apolloClient.mutate(businessLogic))
            .catchGraphQLErrors()
            .map { it.data?.payAndSaveCard }
    }

    /**
     * Lists the customer's saved cards. amount is a required variable of this query alongside the
     * customer and keys.
     */
    override fun getSavedCardsList(
        merchantKey: String,
        accountKey: String,
        customerId: String,
        amount: Double,
        base64String: String,
        checksum: String
    ): Observable<GetSavedCardsListQuery.Data?> {

        // Here base64String precedes checksum, matching the parameter order. Compare
        // getSavedCardDetail, where the parameters list them the other way round.
        val query = GetSavedCardsListQuery(merchantKey, accountKey, customerId, amount, base64String, checksum)

        return Rx2Apollo.from(apolloClient.query(query))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Fetches one saved card, identified by cardToken, for the customer.
     */
    override fun getSavedCardDetail(
        merchantKey: String,
        accountKey: String,
        customerId: String,
        cardToken: String,
        checksum: String,
        base64String: String
    ): Observable<GetSavedCardDetailQuery.Data?> {

        // base64String and checksum are swapped relative to the parameters, because the generated
        // query takes the encoded request first.
        val query = GetSavedCardDetailQuery(merchantKey, accountKey, customerId, cardToken, base64String, checksum)

        return Rx2Apollo.from(apolloClient.query(query))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Pays with a saved card identified by cardToken together with its CVV, and emits only the
     * payWithCardToken field.
     */
    override fun payWithCard(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        orderNumber: String,
        cardToken: String,
        amount: Double,
        cvv: String,
        checksum: String,
        base64Request: String,
        consentType: ConsentType,
        successUrl: String,
        failureUrl: String
    ): Observable<PayWithCardMutation.PayWithCardToken?> {

        // The positional order matches the parameters up to base64Request. After that come the
        // callback input, built failure-first, and the mapped consent.
        val mutation = PayWithCardMutation(
            merchantKey,
            accountKey,
            customer,
            orderNumber,
            cardToken,
            amount,
            cvv,
            checksum,
            base64Request,
            PaymentCallbackInput(
                Input.fromNullable(failureUrl),
                Input.fromNullable(successUrl)
            ),
            Input.fromNullable(consentType.let {
                // Uses the same consent mapping as saveCard: an unmatched name falls back to null
                // and is sent as an explicit null.
                try {
                    com.alralin.graphql.type.ConsentType.valueOf(it.name)
                } catch (e: IllegalArgumentException) {
                    null
                }
            })
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data?.payWithCardToken }
    }

    /**
     * Checks whether a card BIN is eligible within the given payment flow and emits the whole data
     * object.
     */
    override fun getCardBinEligibility(
        merchantKey: String,
        accountKey: String,
        bin: String,
        checksum: String,
        base64Request: String,
        paymentFlow: BinDetailsPaymentFlow
    ): Observable<CardBinEligibilityQuery.Data?> {

        val query = CardBinEligibilityQuery(
            merchantKey, accountKey, bin, checksum, base64Request,
            Input.fromNullable(paymentFlow.let {
                // BinDetailsPaymentFlow is converted by constant name in the same way as
                // ConsentType. A commons constant with no counterpart becomes null, which is sent
                // as an explicit null flow.
                try {
                    com.alralin.graphql.type.BinDetailsPaymentFlow.valueOf(it.name)
                } catch (e: IllegalArgumentException) {
                    null
                }
            })
        )

        return Rx2Apollo.from(apolloClient.query(query))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Unlike most order calls, this one takes a ready PaymentCallbackInput from the caller, so
     * failure/success ordering is the caller's responsibility. It emits only the
     * createNetbankingOrder field.
     */
    override fun createNetbankingOrder(
        customer: Customer,
        orderNumber: String,
        bankCode: String,
        amount: Double,
        checksum: String,
        base64Request: String,
        postPaymentUrl: PaymentCallbackInput,
        accountKey: String,
        merchantKey: String
    ): Observable<CreateNetbankingOrderMutation.CreateNetbankingOrder?> {

        // Customer comes first and the two keys come last, following the parameter order of this
        // method rather than that of the other order mutations.
        val mutation = CreateNetbankingOrderMutation(
            customer,
            orderNumber,
            bankCode,
            amount,
            checksum,
            base64Request,
            postPaymentUrl,
            accountKey,
            merchantKey
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data?.createNetbankingOrder }
    }

    /**
     * Reads the balance of the named wallet for one customer and emits the whole data object.
     */
    override fun fetchWalletBalance(
        merchantKey: String,
        accountKey: String,
        customerId: String,
        checksum: String,
        base64Request: String,
        walletName: Wallet,
        amount: Double?,
        deviceId: String?,
        walletVersionCode: Int?
    ): Observable<FetchWalletBalanceQuery.Data?> {

        // amount, deviceId and walletVersionCode all use Input.optional, so any of them that is
        // null is left out. For example, amount = 250.0 with deviceId = null sends amount but no
        // deviceId variable. deviceId sits before walletName and amount after it, unlike the
        // parameter list.
        val query = FetchWalletBalanceQuery(
            merchantKey, accountKey, customerId, checksum,
            base64Request, Input.optional(deviceId), walletName,
            Input.optional(amount),
            Input.optional(walletVersionCode)
        )

        return Rx2Apollo.from(apolloClient.query(query))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Adds money to the named wallet for the customer and emits only the walletAddMoney field.
     */
    override fun addWalletMoney(
        merchantKey: String,
        accountKey: String,
        checksum: String,
        base64Request: String,
        walletName: Wallet,
        customer: Customer,
        amount: Double,
        redirectUrl: String,
        walletVersionCode: Int?,
        orderNumber: String?
    ): Observable<WalletAddMoneyMutation.WalletAddMoney?> {

        // The two nullable inputs are handled differently. walletVersionCode uses Input.optional
        // and is omitted when null, while orderNumber uses fromNullable, so orderNumber = null is
        // sent as an explicit null.
        val mutation = WalletAddMoneyMutation(
            merchantKey,
            accountKey,
            customer,
            checksum,
            base64Request,
            walletName,
            amount,
            redirectUrl,
            Input.optional(walletVersionCode),
            Input.fromNullable(orderNumber)
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data?.walletAddMoney }
    }

    /**
     * Deletes one saved card by token and emits only the deleteCard field. Because each
     * subscription resends the mutation, subscribing twice issues two deletions.
     */
    override fun deleteCard(
        merchantKey: String,
        accountKey: String,
        customerId: String,
        cardToken: String,
        checksum: String,
        base64String: String
    ): Observable<DeleteCardMutation.DeleteCard?> {

        // base64String precedes checksum in the generated mutation, the reverse of the parameter
        // order.
        val mutation = DeleteCardMutation(merchantKey, accountKey, customerId, cardToken, base64String, checksum)

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data?.deleteCard }
    }

    /**
     * Queries availability for the given customer and emits the whole data object. checksum
     * precedes base64String, as in the parameters.
     */
    override fun checkPhonePeAvailability(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        checksum: String,
        base64String: String
    ): Observable<CheckPhonePeAvailabilityQuery.Data?> {

        val query = CheckPhonePeAvailabilityQuery(merchantKey, accountKey, customer, checksum, base64String)

        return Rx2Apollo.from(apolloClient.query(query))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Requests an OTP for the named wallet on one device and emits only the walletOtpSend field.
     * All of its inputs are required.
     */
    override fun sendWalletOtp(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        base64Request: String,
        checksum: String,
        deviceId: String,
        walletName: Wallet
    ): Observable<WalletSendOtpMutation.WalletOtpSend?> {

        val mutation = WalletSendOtpMutation(
            merchantKey,
            accountKey,
            customer,
            base64Request,
            checksum,
            deviceId,
            walletName
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data?.walletOtpSend }
    }

    /**
     * Submits an OTP together with validateToken for the named wallet and emits only the
     * walletOtpValidate field.
     */
    override fun validateWalletOtp(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        otp: String,
        validateToken: String,
        base64Request: String,
        checksum: String,
        deviceId: String,
        walletName: Wallet,
        amount: Double?,
        walletVersionCode: Int?
    ): Observable<WalletOtpValidateMutation.WalletOtpValidate?> {

        // amount and walletVersionCode use Input.optional and are dropped from the request when
        // null. Every other argument follows the parameter order.
        val mutation = WalletOtpValidateMutation(
            merchantKey,
            accountKey,
            customer,
            otp,
            validateToken,
            base64Request,
            checksum,
            deviceId,
            walletName,
            Input.optional(amount),
            Input.optional(walletVersionCode)
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data?.walletOtpValidate }
    }

    /**
     * Debits the named wallet for an order and emits only the walletAutoDebit field.
     */
    override fun autoDebitWallet(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        base64Request: String,
        checksum: String,
        walletName: Wallet,
        orderNumber: String,
        amount: Double,
        successUrl: String,
        failureUrl: String,
        offerTags: List<String>?,
        deviceId: String?,
        walletVersionCode: Int?
    ): Observable<WalletAutoDebitMutation.WalletAutoDebit?> {

        // deviceId, offerTags and walletVersionCode use Input.optional, so each is omitted when
        // null. This differs from the order methods above, where a null offerTags is sent as an
        // explicit null.
        val mutation = WalletAutoDebitMutation(
            merchantKey,
            accountKey,
            customer,
            base64Request,
            checksum,
            walletName,
            orderNumber,
            amount,
            PaymentCallbackInput(
                Input.fromNullable(failureUrl),
                Input.fromNullable(successUrl)
            ),
            Input.optional(deviceId),
            Input.optional(offerTags),
            Input.optional(walletVersionCode)
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data?.walletAutoDebit }
    }

    /**
     * Unlinks the named wallet for the customer and emits only the unlinkWallet field. All six
     * inputs are required and follow the parameter order.
     */
    override fun unlinkWallet(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        base64Request: String,
        checksum: String,
        walletName: Wallet
    ): Observable<UnlinkWalletMutation.UnlinkWallet?> {

        val mutation = UnlinkWalletMutation(merchantKey, accountKey, customer, base64Request, checksum, walletName)

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data?.unlinkWallet }
    }

    /**
     * Lists UPI intent apps for the customer and emits the whole data object.
     */
    override fun getUpiIntentAppList(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        checksum: String,
        base64Request: String
    ): Observable<GetUpiIntentAppListQuery.Data?> {

        // base64Request precedes checksum in the generated query, the reverse of the parameter
        // order.
        val query = GetUpiIntentAppListQuery(merchantKey, accountKey, customer, base64Request, checksum)

        return Rx2Apollo.from(apolloClient.query(query))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Checks UPI collect availability for the customer and emits the whole data object.
     */
    override fun getUpiCollectAvailability(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        checksum: String,
        base64Request: String
    ): Observable<UpiCollectAvailabilityQuery.Data?> {

        // Uses the same swapped base64Request and checksum order as getUpiIntentAppList.
        val query = UpiCollectAvailabilityQuery(merchantKey, accountKey, customer, base64Request, checksum)

        return Rx2Apollo.from(apolloClient.query(query))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Validates a wallet OTP together with KYC details and emits the whole data object rather than
     * one field.
     */
    override fun validateWalletOtpWithKyc(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        otp: String,
        validateToken: String,
        base64Request: String,
        checksum: String,
        deviceId: String,
        walletName: Wallet,
        kycInfo: KYCInfo,
        amount: Double?,
        walletVersionCode: Int?,
        meta: HashMap<String, Any>?
    ): Observable<WalletValidateOtpWithKycMutation.Data?> {

        // The positional order is accountKey, merchantKey, customer, otp, validateToken, then
        // deviceId, checksum and base64Request, which differs from the parameter list. amount,
        // walletVersionCode and meta are omitted when null, while kycInfo is always sent.
        val mutation =
            WalletValidateOtpWithKycMutation(
                accountKey,
                merchantKey,
                customer,
                otp,
                validateToken,
                deviceId,
                checksum,
                base64Request,
                walletName,
                Input.optional(amount),
                Input.optional(walletVersionCode),
                kycInfo,
                Input.optional(meta)
            )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Creates a wallet order of the given OrderTypeEnum and emits the whole data object.
     */
    override fun createWalletOrder(
        accountKey: String,
        merchantKey: String,
        customer: Customer,
        base64Request: String,
        checksum: String,
        walletName: Wallet,
        orderNumber: String,
        amount: Double,
        successUrl: String,
        failureUrl: String,
        deviceId: String,
        walletVersionCode: Int?,
        orderType: OrderTypeEnum
    ): Observable<WalletCreateOrderMutation.Data?> {

        // deviceId is required here, unlike in autoDebitWallet, and walletVersionCode is the only
        // optional input. orderNumber and amount move ahead of customer.
        val mutation = WalletCreateOrderMutation(
            accountKey,
            merchantKey,
            orderNumber,
            amount,
            customer,
            deviceId,
            checksum,
            base64Request,
            PaymentCallbackInput(
                Input.fromNullable(failureUrl),
                Input.fromNullable(successUrl)
            ),
            walletName,
            Input.optional(walletVersionCode),
            orderType
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Checks whether the customer is eligible for the named BNPL provider at the given amount.
     */
    override fun getBnplEligibility(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        bnplName: BNPL,
        amount: Double,
        checksum: String,
        base64Request: String
    ): Observable<BnplEligibilityQuery.Data?> {

        // base64Request precedes checksum in the generated query, the reverse of the parameters.
        val query = BnplEligibilityQuery(merchantKey, accountKey, customer, bnplName, amount, base64Request, checksum)

        return Rx2Apollo.from(apolloClient.query(query))
            .catchGraphQLErrors()
            .map { it.data }
    }

    /**
     * Debits the customer through the named BNPL provider and emits only the bnplAutoDebitPay
     * field. The callback input comes ready-built from the caller.
     */
    override fun autoDebitBnpl(
        merchantKey: String,
        accountKey: String,
        orderNumber: String,
        amount: Double,
        postPaymentUrl: PaymentCallbackInput,
        customer: Customer,
        bnplName: BNPL,
        offerTags: List<String>?,
        base64Request: String,
        checksum: String
    ): Observable<BnplAutoDebitPayMutation.BnplAutoDebitPay?> {

        // customer, bnplName and amount move ahead of orderNumber. offerTags uses Input.optional,
        // so a null list is left out rather than sent as null.
        val mutation = BnplAutoDebitPayMutation(
            merchantKey, accountKey, customer, bnplName, amount, orderNumber,
            postPaymentUrl, Input.optional(offerTags), base64Request, checksum
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data?.bnplAutoDebitPay }
    }

    /**
     * Takes the same inputs as autoDebitBnpl but sends a different mutation, emitting only the
     * bnplInitiatePayment field.
     */
    override fun initiateBnplPayment(
        merchantKey: String,
        accountKey: String,
        orderNumber: String,
        amount: Double,
        postPaymentUrl: PaymentCallbackInput,
        customer: Customer,
        bnplName: BNPL,
        offerTags: List<String>?,
        base64Request: String,
        checksum: String
    ): Observable<BnplInitiatePaymentMutation.BnplInitiatePayment?> {

        // Uses the same argument order and the same optional offerTags handling as autoDebitBnpl.
        val mutation = BnplInitiatePaymentMutation(
            merchantKey, accountKey, customer, bnplName, amount, orderNumber, postPaymentUrl,
            Input.optional(offerTags), base64Request, checksum
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data?.bnplInitiatePayment }
    }

    /**
     * Resends the OTP for the transaction given by transactionRefNumber and emits only the
     * bnplInitiatePaymentResendOtp field.
     */
    override fun resendBnplOtp(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        bnplName: BNPL,
        transactionRefNumber: String,
        base64String: String,
        checkSum: String
    ): Observable<BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp?> {

        val mutation = BnplInitiatePaymentResendOtpMutation(
            merchantKey, accountKey, customer, bnplName, transactionRefNumber, base64String, checkSum
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data?.bnplInitiatePaymentResendOtp }
    }

    /**
     * Completes a BNPL payment with an OTP and emits only the bnplPayWithOtp field.
     */
    override fun payBnplWithOtp(
        otp: String,
        transactionRefNumber: String,
        bnplName: BNPL,
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        base64String: String,
        checkSum: String
    ): Observable<BnplPayWithOtpMutation.BnplPayWithOtp?> {

        // otp is the first parameter but goes after transactionRefNumber in the generated
        // constructor. Both are Strings, so swapping them compiles but sends each value in the
        // other's slot.
        val mutation = BnplPayWithOtpMutation(
            merchantKey, accountKey, customer, bnplName, transactionRefNumber, otp, base64String, checkSum
        )

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data?.bnplPayWithOtp }
    }

    /**
     * Unlinks the customer from the named BNPL provider and emits only the bnplUnlinkUser field.
     * All inputs are required and follow the parameter order.
     */
    override fun unlinkBnplUser(
        merchantKey: String,
        accountKey: String,
        customer: Customer,
        bnplName: BNPL,
        base64Request: String,
        checksum: String
    ): Observable<BnplUnlinkUserMutation.BnplUnlinkUser?> {

        val mutation = BnplUnlinkUserMutation(merchantKey, accountKey, customer, bnplName, base64Request, checksum)

        return Rx2Apollo.from(apolloClient.mutate(mutation))
            .catchGraphQLErrors()
            .map { it.data?.bnplUnlinkUser }
    }
}
