/*
 * Records the OTP sheet's events as debug lines in Logcat under the tag "OtpAnalytics". Every
 * public method funnels into log, which writes the event name, the order number and the remaining
 * fields. Some methods share an event name with different fields. trackSheetOpened and
 * logOtpElements both write OtpConfigCheck, and trackSmsParsed and logOtpRead both write
 * OtpSmsReceived.
 */
package shared

import android.util.Log
import com.alralin.commons.AuthModel

/**
 * The OTP sheet's tracking events, logged with their order and card. The kit's analytics sender
 * is not in the build.
 */
object OtpAnalytics {
    private fun log(event: String, authModel: AuthModel, vararg fields: Any?) {
        // The fields are joined with ", " and nulls appear as "null". For example, logOtpRead(m,
        // "u", true, null) writes "OtpSmsReceived order=<orderNumber> u, true, null".
        Log.d("OtpAnalytics", "$event order=${authModel.orderNumber} ${fields.joinToString()}")
    }

    fun trackSheetOpened(authModel: AuthModel, hasSmsPermission: Boolean, configMatched: Boolean, failed: String?,
                         url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        log("OtpConfigCheck", authModel, hasSmsPermission, configMatched, failed, url, cardBrand, cardType, cardIssuer)

    fun trackOtpWaitStarted(authModel: AuthModel, url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        log("OTPCardDisplayed", authModel, url, cardBrand, cardType, cardIssuer)

    fun trackOtpAutoFilled(authModel: AuthModel, url: String?, cardBrand: String, cardType: String, cardIssuer: String) =
        log("OTPReceivedDisplay", authModel, url, cardBrand, cardType, cardIssuer)

    fun trackOtpSubmitted(authModel: AuthModel, url: String?, interactionType: String, cardBrand: String,
                          cardType: String, cardIssuer: String) =
        log("OTPReceivedInteraction", authModel, url, interactionType, cardBrand, cardType, cardIssuer)

    fun trackButtonClicked(authModel: AuthModel, label: String, url: String?, cardBrand: String, cardType: String,
                           cardIssuer: String) =
        log("OTPCardInteraction", authModel, label, url, cardBrand, cardType, cardIssuer)

    fun trackSmsParsed(authModel: AuthModel, url: String?, matched: Boolean, patterns: String?, cardBrand: String,
                       cardType: String, cardIssuer: String) =
        log("OtpSmsReceived", authModel, url, matched, patterns, cardBrand, cardType, cardIssuer)

    /**
     * The caller chooses the event name, and only the card fields follow the order number.
     */
    fun trackEvent(authModel: AuthModel, eventName: String, cardBrand: String, cardType: String, cardIssuer: String) =
        log(eventName, authModel, cardBrand, cardType, cardIssuer)

    /**
     * Logs just the event name and the order number, with nothing after them.
     */
    fun logEvent(authModel: AuthModel, eventName: String) = log(eventName, authModel)

    fun logOtpElements(authModel: AuthModel, hasSmsPermission: Boolean, configMatched: Boolean, failed: String?,
                       url: String?) = log("OtpConfigCheck", authModel, hasSmsPermission, configMatched, failed, url)

    fun logOtpRead(authModel: AuthModel, url: String?, matched: Boolean, failed: String?) =
        log("OtpSmsReceived", authModel, url, matched, failed)
}
