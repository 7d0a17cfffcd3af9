package shared

import android.util.Log
import com.alralin.commons.AuthModel

/**
 * The wallet onboarding result screen's tracking events, logged with their order. The kit's
 * analytics sender (o.AlraLinAnalytics) is not in the build.
 */
object OnboardingAnalytics {
    object Events {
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

        private fun track(event: String, authModel: AuthModel, withJit: Boolean, orderId: String?,
                          isSuccess: Boolean, screenName: String?, walletAmount: Double?,
                          availableBalance: Double?, d11Winnings: Double?, bonus: Double?) {
            Log.d("OnboardingAnalytics", "$event order=${authModel.orderNumber} payment=$orderId jit=$withJit " +
                "success=$isSuccess screen=$screenName wallet=$walletAmount available=$availableBalance " +
                "winnings=$d11Winnings bonus=$bonus")
        }
    }
}
