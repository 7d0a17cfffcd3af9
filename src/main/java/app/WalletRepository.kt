/*
 * Sends wallet operations to a GraphQL client: balance fetch, OTP send and validation (with or
 * without KYC), auto-debit, unlink and order creation. Each public method decodes the base64
 * request string with asAuthModel to get the merchant key, account key and customer fields. It
 * then forwards those, the checksum, the unchanged base64 string and the wallet converted by
 * asGraphQLWallet to one client method, and returns that call's unregisterObserver result. Only
 * fetchWalletBalance transforms the response, mapping the raw query data into WalletDetails
 * through toWalletDetails. All methods share one client instance, which is created on first use.
 */
package app

import com.alralin.commons.asAuthModel
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.commons.wallets.WalletOrderType
import com.alralin.graphql.api.FetchWalletBalanceQuery
import com.alralin.graphql.api.UnlinkWalletMutation
import com.alralin.graphql.api.WalletAutoDebitMutation
import com.alralin.graphql.api.WalletCreateOrderMutation
import com.alralin.graphql.api.WalletOtpValidateMutation
import com.alralin.graphql.api.WalletSendOtpMutation
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation
import com.alralin.graphql.type.Customer
import o.`ComponentActivity$2$1`
import o.unregisterObserver

object WalletRepository {

    /**
     * Kotlin's default lazy is synchronized, so GraphQlClientProvider.create runs once, on the
     * first repository call, and every later call reuses that client.
     */
    private val graphQlInterfaceLazy = lazy { GraphQlClientProvider.create() }

    private val graphQlInterface
        get() = graphQlInterfaceLazy.value

    fun fetchWalletBalance(
        base64Request: String,
        checksum: String,
        wallet: Wallet,
        amount: Double? = null,
        remark: String? = null,
        age: Int? = null
    ): unregisterObserver<WalletDetails> {
        // The same base64 string is decoded here for its keys and also sent unchanged to the
        // server, alongside the checksum.
        val authModel = base64Request.asAuthModel()
        // The wallet argument is captured by the mapping lambda because toWalletDetails picks its
        // message source by wallet type.
        val observable = graphQlInterface.fetchWalletBalance(
            authModel.merchantKey,
            authModel.accountKey,
            authModel.customer.id,
            checksum,
            base64Request,
            wallet.asGraphQLWallet(),
            amount,
            remark,
            age
        ).values { it -> toWalletDetails(wallet, it) }
        return observable
    }

    private fun toWalletDetails(
        wallet: Wallet,
        it: FetchWalletBalanceQuery.Data
    ): WalletDetails {
        // Both metas are null when paymentPartnerMeta is null, and every value read from them
        // below then falls back to false or null.
        val phonePeMeta = it.walletFetchBalance.paymentPartnerMeta?.asPhonePeMeta
        val alraLinWalletMeta = it.walletFetchBalance.paymentPartnerMeta?.asAlraLinWalletMeta
        // A missing isLinked flag is treated as not linked.
        val isLinked = it.walletFetchBalance.isLinked ?: false
        val balance = it.walletFetchBalance.balance
        // PhonePe takes its message from the PhonePe meta, every other wallet from the AlraLin
        // meta.
        val displayMessage =
            if (wallet == Wallet.PHONEPE) phonePeMeta?.displayMessage else alraLinWalletMeta?.displayMessage
        // The debit and top-up flags are read only from the PhonePe meta, so a response with only
        // AlraLin meta gives isTransactionPossible(false, false).
        val debitPossible: Boolean = phonePeMeta?.debitPossible ?: false
        val topupPossible: Boolean = phonePeMeta?.topupPossible ?: false
        val transactionPossible = wallet.isTransactionPossible(debitPossible, topupPossible)
        // Null when there is no AlraLin meta, so accountExists stays unknown instead of false;
        // startSignupFlow true means the account does not exist yet.
        val isWalletExist = alraLinWalletMeta?.let { !it.startSignupFlow }
        // Both limits stay null when the response has no AlraLin meta, which is different from a
        // zero limit.
        val creditLimitAvailable = alraLinWalletMeta?.creditLimitAvailable
        val debitLimitAvailable = alraLinWalletMeta?.debitLimitAvailable
        return WalletDetails(
            wallet = wallet,
            isLinked = isLinked,
            balance = balance,
            displayMessage = displayMessage,
            transactionPossible = transactionPossible,
            accountExists = isWalletExist,
            creditLimit = creditLimitAvailable,
            debitLimit = debitLimitAvailable
        )
    }

    /**
     * Unlike the other mutations, the phone sent here is the mobileNumber argument, not the phone
     * decoded from the auth model; email and meta still come from the auth model.
     */
    fun sendWalletOtp(
        base64Request: String,
        checksum: String,
        mobileNumber: String,
        deviceId: String,
        wallet: Wallet
    ): unregisterObserver<WalletSendOtpMutation.WalletOtpSend> {
        val authModel = base64Request.asAuthModel()
        return graphQlInterface.sendWalletOtp(
            authModel.merchantKey,
            authModel.accountKey,
            Customer(
                id = authModel.customer.id,
                phone = `ComponentActivity$2$1`.`$values`(mobileNumber),
                email = `ComponentActivity$2$1`.`$values`(authModel.customer.email),
                meta = `ComponentActivity$2$1`.`$values`(
                    authModel.customer.meta
                )
            ),
            base64Request,
            checksum,
            deviceId,
            wallet.asGraphQLWallet()
        )
    }

    /**
     * Sends the entered otp and validateToken with the device id; amount and age default to null
     * when the caller leaves them out.
     */
    fun validateWalletOtp(
        base64Request: String,
        checksum: String,
        otp: String,
        validateToken: String,
        deviceId: String,
        wallet: Wallet,
        amount: Double? = null,
        age: Int? = null
    ):
            unregisterObserver<WalletOtpValidateMutation.WalletOtpValidate> {
        val authModel = base64Request.asAuthModel()
        return graphQlInterface.validateWalletOtp(
            authModel.merchantKey,
            authModel.accountKey,
            Customer(
                id = authModel.customer.id,
                phone = `ComponentActivity$2$1`.`$values`(authModel.customer.phone),
                email = `ComponentActivity$2$1`.`$values`(authModel.customer.email),
                meta = `ComponentActivity$2$1`.`$values`(
                    authModel.customer.meta
                )
            ),
            otp,
            validateToken,
            base64Request,
            checksum,
            deviceId,
            wallet.asGraphQLWallet(),
            amount,
            age
        )
    }

    /**
     * The order number and both post-payment URLs come from the decoded auth model and become
     * empty strings when absent. The auth model's amount is sent in addition to the optional
     * amount string argument.
     */
    fun walletAutoDebit(
        base64Request: String,
        checksum: String,
        wallet: Wallet,
        products: List<String>?,
        amount: String? = null,
        age: Int? = null
    ): unregisterObserver<WalletAutoDebitMutation.WalletAutoDebit> {
        val authModel = base64Request.asAuthModel()
        return graphQlInterface.walletAutoDebit(
            authModel.merchantKey,
            authModel.accountKey,
            Customer(
                id = authModel.customer.id,
                phone = `ComponentActivity$2$1`.`$values`(authModel.customer.phone),
                email = `ComponentActivity$2$1`.`$values`(authModel.customer.email),
                meta = `ComponentActivity$2$1`.`$values`(
                    authModel.customer.meta
                )
            ),
            base64Request,
            checksum,
            wallet.asGraphQLWallet(),
            authModel.orderNumber ?: "",
            authModel.amount,
            authModel.postPaymentUrl?.success ?: "",
            authModel.postPaymentUrl?.failure ?: "",
            products,
            amount,
            age
        )
    }

    /**
     * Needs only the keys, the customer and the wallet; no device id or order data is sent.
     */
    fun unlinkWallet(
        base64Request: String,
        checksum: String,
        wallet: Wallet
    ): unregisterObserver<UnlinkWalletMutation.UnlinkWallet> {
        val authModel = base64Request.asAuthModel()
        return graphQlInterface.unlinkWallet(
            authModel.merchantKey,
            authModel.accountKey,
            Customer(
                id = authModel.customer.id,
                phone = `ComponentActivity$2$1`.`$values`(authModel.customer.phone),
                email = `ComponentActivity$2$1`.`$values`(authModel.customer.email),
                meta = `ComponentActivity$2$1`.`$values`(
                    authModel.customer.meta
                )
            ),
            base64Request,
            checksum,
            wallet.asGraphQLWallet()
        )
    }

    /**
     * The client call below takes accountKey before merchantKey, the reverse of the earlier
     * methods, so argument order must match that client signature when editing.
     */
    fun validateWalletOtpWithKyc(
        base64Request: String,
        checksum: String,
        otp: String,
        validateToken: String,
        deviceId: String,
        wallet: Wallet,
        dreamXWalletInfo: DreamXWalletInfo,
        amount: Double? = null,
        age: Int? = null
    )
            : unregisterObserver<WalletValidateOtpWithKycMutation.Data> {
        val authModel = base64Request.asAuthModel()

        // The "jit" block is only sent when the wallet info has JIT enabled
        val details: HashMap<String, Any>? = if (dreamXWalletInfo.withJit) {
            val meta = HashMap<String, Any>()
            val jit = HashMap<String, Any?>()
            jit["active"] = dreamXWalletInfo.withJit
            jit["winningAmount"] = dreamXWalletInfo.d11Winnings
            meta["jit"] = jit
            meta
        } else null

        // The KYC data is converted with asGraphQLKycInfo and sent next to the wallet, with the
        // optional amount and age, and the nullable details map last.
        return graphQlInterface.validateWalletOtpWithKyc(
            authModel.accountKey,
            authModel.merchantKey,
            Customer(
                id = authModel.customer.id,
                phone = `ComponentActivity$2$1`.`$values`(authModel.customer.phone),
                email = `ComponentActivity$2$1`.`$values`(authModel.customer.email),
                meta = `ComponentActivity$2$1`.`$values`(
                    authModel.customer.meta
                )
            ),
            otp,
            validateToken,
            base64Request,
            checksum,
            deviceId,
            wallet.asGraphQLWallet(),
            dreamXWalletInfo.kycInfo.asGraphQLKycInfo(),
            amount,
            age,
            details
        )
    }

    /**
     * Uses the same account-then-merchant key order as the KYC call. Order number and post-payment
     * URLs fall back to empty strings, and orderType is converted with asGraphQLOrderType before
     * sending.
     */
    fun createWalletOrder(
        base64Request: String,
        checksum: String,
        wallet: Wallet,
        deviceId: String,
        age: Int? = null,
        orderType: WalletOrderType
    ): unregisterObserver<WalletCreateOrderMutation.Data> {
        val authModel = base64Request.asAuthModel()

        return graphQlInterface.createWalletOrder(
            authModel.accountKey,
            authModel.merchantKey,
            Customer(
                id = authModel.customer.id,
                phone = `ComponentActivity$2$1`.`$values`(authModel.customer.phone),
                email = `ComponentActivity$2$1`.`$values`(authModel.customer.email),
                meta = `ComponentActivity$2$1`.`$values`(authModel.customer.meta)
            ),
            base64Request,
            checksum,
            wallet.asGraphQLWallet(),
            authModel.orderNumber ?: "",
            authModel.amount,
            authModel.postPaymentUrl?.success ?: "",
            authModel.postPaymentUrl?.failure ?: "",
            deviceId,
            age,
            orderType.asGraphQLOrderType()
        )
    }
}
