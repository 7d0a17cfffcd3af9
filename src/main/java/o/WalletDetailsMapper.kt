/*
 * Turns the KYC OTP validation mutation's data into WalletDetails for one fixed wallet. Top-level
 * fields win. The partner meta fills in the display message when the top level has none, and it
 * alone supplies the account and limit fields.
 */
package o

import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.graphql.api.WalletValidateOtpWithKycMutation

/** The AlraLin wallet's details from its KYC OTP check. */
object WalletDetailsMapper {
    fun toWalletDetails(data: WalletValidateOtpWithKycMutation.Data): WalletDetails {
        val validate = data.walletValidateOtpWithKyc
        // Null when the partner meta is missing or of another kind, which leaves accountExists and
        // both limits null.
        val meta = validate.paymentPartnerMeta?.asAlraLinWalletMeta
        return WalletDetails(
            wallet = Wallet.ALRALIN,
            isLinked = validate.isLinked ?: false,
            balance = validate.balance,
            displayMessage = validate.displayMessage ?: meta?.displayMessage,
            // startSignupFlow true means the account does not exist yet.
            accountExists = meta?.let { !it.startSignupFlow },
            creditLimit = meta?.creditLimitAvailable,
            debitLimit = meta?.debitLimitAvailable
        )
    }
}
