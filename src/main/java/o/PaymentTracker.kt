/*
 * Every event goes through track. It starts from the analytics base parameters built from the
 * AuthModel, adds the wallet name and then the event's own fields, and sends the result. Payment
 * results, with or without a remaining amount, share one event name, while balance and deduction
 * displays have their own.
 */
package o

import com.alralin.commons.AuthModel

/** The wallet order payment's tracking events, sent through the kit's analytics with the order's base fields. */
object PaymentTracker {
    private fun track(name: String, authModel: AuthModel, wallet: String, extra: Map<String, Any?>) {
        val params = AlraLinAnalytics.Companion.createEventParams(authModel.merchantKey, authModel.accountKey,
            authModel.customer.id, authModel.orderNumber, authModel.amount)
        params["wallet"] = wallet
        // Extras are added after wallet, so an extra keyed "wallet" would replace it; a null value
        // such as a missing message stays in the map as a null entry.
        params.putAll(extra)
        AlraLinAnalytics.Companion.trackEvent(name, params)
    }

    fun recordPayment(authModel: AuthModel, wallet: String, success: Boolean, message: String?) =
        track("WalletPaymentResult", authModel, wallet, mapOf("success" to success, "message" to message))

    fun recordPaymentWithRemainder(authModel: AuthModel, wallet: String, success: Boolean, message: String?, remainder: Double) =
        track("WalletPaymentResult", authModel, wallet,
            mapOf("success" to success, "message" to message, "remainingAmount" to remainder))

    fun showBalance(authModel: AuthModel, wallet: String, creditAmount: Double?) =
        track("WalletBalanceShown", authModel, wallet, mapOf("creditAmount" to creditAmount))

    fun showDeduction(authModel: AuthModel, wallet: String, remainder: Double) =
        track("WalletDeductionShown", authModel, wallet, mapOf("remainingAmount" to remainder))
}
