/*
 * Builds and sends the wallet onboarding result screen's tracking events. Both public events
 * funnel into one private track call. That call merges the order's base fields from AuthModel with
 * the screen-specific values and sends them through AlraLinAnalytics.
 */
package shared

import com.alralin.commons.AuthModel
import o.AlraLinAnalytics

/**
 * The wallet onboarding result screen's tracking events, sent through the kit's analytics
 * (o.AlraLinAnalytics) with the order's base fields.
 */
object OnboardingAnalytics {
    object Events {
        /**
         * The screen name is optional for the shown event, but it is required for the action
         * event.
         */
        fun trackSuccessShown(authModel: AuthModel, withJit: Boolean, orderId: String?, isSuccess: Boolean,
                              screenName: String?, walletAmount: Double?, availableBalance: Double?,
                              d11Winnings: Double?, cummulativeBoomerang: Double?) =
            track("wallet_success_shown", authModel, withJit, orderId, isSuccess, screenName,
                walletAmount, availableBalance, d11Winnings, cummulativeBoomerang)

        fun trackSuccessAction(authModel: AuthModel, withJit: Boolean, screenName: String, orderId: String?,
                               isSuccess: Boolean, walletAmount: Double?, availableBalance: Double?,
                               d11Winnings: Double?, cummulativeBoomerang: Double?) =
            track("wallet_success_action", authModel, withJit, orderId, isSuccess, screenName,
                walletAmount, availableBalance, d11Winnings, cummulativeBoomerang)

        /**
         * bonus receives the caller's cummulativeBoomerang value, so it is sent under the key
         * "bonus".
         */
        private fun track(event: String, authModel: AuthModel, withJit: Boolean, orderId: String?,
                          isSuccess: Boolean, screenName: String?, walletAmount: Double?,
                          availableBalance: Double?, d11Winnings: Double?, bonus: Double?) {
            // The extra map is added after the base params, so if a key appears in both, the
            // screen-specific value wins. Null arguments are put into the map as null rather than
            // being left out.
            AlraLinAnalytics.Companion.trackEvent(event, AlraLinAnalytics.Companion.createEventParams(authModel.merchantKey,
                authModel.accountKey, authModel.customer.id, authModel.orderNumber, authModel.amount) +
                mapOf("paymentOrderId" to orderId, "jit" to withJit, "success" to isSuccess, "screen" to screenName,
                    "wallet" to walletAmount, "available" to availableBalance, "winnings" to d11Winnings, "bonus" to bonus))
        }
    }
}
