/*
 * Closed set of states a payment flow can be in: three stateless objects, result-carrying states,
 * wallet states and a loading-sheet toggle. Because the class is sealed, a Kotlin when over it can
 * be exhaustive.
 */
package o;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.wallets.WalletDetails;

sealed class PaymentState {
    object Reset : PaymentState()
    object Idle : PaymentState()
    object Pending : PaymentState()
    data class UserAcknowledged(val paymentResult: PaymentResult) : PaymentState()
    /**
     * Here walletDetails may be null, unlike in OtpVerified and JitActivated.
     */
    data class WalletCreated(
        val paymentResult: PaymentResult,
        val walletDetails: WalletDetails?
    ) : PaymentState()

    data class OtpVerified(
        val walletDetails: WalletDetails,
    ) : PaymentState()

    data class JitActivated(
        val walletDetails: WalletDetails,
    ) : PaymentState()

    /**
     * Only shouldShow is required; message and title default to null.
     */
    data class ToggleLoadingBottomSheet(
        val shouldShow: Boolean,
        val loadingMessage: String? = null,
        val loadingTitle: String? = null,
    ) : PaymentState()
}
