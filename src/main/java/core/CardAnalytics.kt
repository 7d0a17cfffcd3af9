/*
 * Each function forwards its arguments to o.CardAnalytics under another method name. Page loads go
 * to trackOtpUrlTraversed, OTP results go to trackOtpSmsReceived, and payment results go to
 * trackPaymentStatus.
 */
package core

import com.alralin.analytics.PaymentStatus
import com.alralin.cards.CardTransactionType
import com.alralin.commons.AuthModel

/**
 * The card web screen's tracking events under the screen's names, each handed to the kit's card
 * analytics (o.CardAnalytics).
 */
object CardAnalytics {
    fun trackEvent(authModel: AuthModel, eventName: String, cardBrand: String, cardType: String, cardIssuer: String) =
        o.CardAnalytics.INSTANCE.trackEvent(authModel, eventName, cardBrand, cardType, cardIssuer)

    /**
     * Calls trackOtpConfigCheck directly on o.CardAnalytics rather than through INSTANCE.
     */
    fun trackOtpEvent(authModel: AuthModel, hasSmsPermission: Boolean, configMatched: Boolean, failed: String?,
                      url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        o.CardAnalytics.trackOtpConfigCheck(authModel, hasSmsPermission, configMatched, failed, url, cardBrand, cardType, cardIssuer)

    /**
     * The last three arguments always go through as null.
     */
    fun trackOtpResult(authModel: AuthModel, url: String?, otpFound: Boolean, failed: String?) =
        o.CardAnalytics.INSTANCE.trackOtpSmsReceived(authModel, url, otpFound, failed, null, null, null)

    fun trackPageLoad(authModel: AuthModel, url: String, cardBrand: String, cardType: String, cardIssuer: String) =
        o.CardAnalytics.INSTANCE.trackOtpUrlTraversed(authModel, url, cardBrand, cardType, cardIssuer)

    /**
     * webhookTriggered defaults to true when a caller leaves it out.
     */
    fun trackPayment(authModel: AuthModel, type: CardTransactionType, status: PaymentStatus, webhookTriggered: Boolean = true) =
        o.CardAnalytics.INSTANCE.trackPaymentStatus(authModel, type, status, webhookTriggered)
}
