package core

import android.util.Log
import com.alralin.analytics.PaymentStatus
import com.alralin.cards.CardTransactionType
import com.alralin.commons.AuthModel

/**
 * The card web screen's tracking events, logged with their order and card. The kit's analytics
 * sender is not in the build.
 */
object CardAnalytics {
    private fun log(event: String, authModel: AuthModel, vararg fields: Any?) {
        Log.d("CardAnalytics", "$event order=${authModel.orderNumber} ${fields.joinToString()}")
    }

    fun trackEvent(authModel: AuthModel, eventName: String, cardBrand: String, cardType: String, cardIssuer: String) =
        log(eventName, authModel, cardBrand, cardType, cardIssuer)

    fun trackOtpEvent(authModel: AuthModel, hasSmsPermission: Boolean, configMatched: Boolean, failed: String?,
                      url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        log("OtpConfigCheck", authModel, hasSmsPermission, configMatched, failed, url, cardBrand, cardType, cardIssuer)

    fun trackOtpResult(authModel: AuthModel, url: String?, otpFound: Boolean, failed: String?) =
        log("OtpSmsReceived", authModel, url, otpFound, failed)

    fun trackPageLoad(authModel: AuthModel, url: String, cardBrand: String, cardType: String, cardIssuer: String) =
        log("OtpUrlTraversed", authModel, url, cardBrand, cardType, cardIssuer)

    fun trackPayment(authModel: AuthModel, type: CardTransactionType, status: PaymentStatus, trackFailure: Boolean = true) {
        if (status == PaymentStatus.SUCCESS || trackFailure) log("PaymentStatus", authModel, type, status)
    }
}
