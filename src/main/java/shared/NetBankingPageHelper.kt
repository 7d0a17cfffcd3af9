/*
 * Holds the net banking screen's page steps. Given a page URL, it finds the configured page whose
 * login or OTP regex matches. It then builds JavaScript for the WebView that watches the OTP
 * input. When an SMS arrives, shared.OtpHelper parses it, and the parse result is reduced to an
 * OtpSmsResult.
 */
package shared

import com.alralin.graphql.api.GetNetBankingConfigQuery
import java.util.regex.Pattern

/** What an SMS gave against a bank's OTP patterns: whether it matched, the OTP and the patterns that failed. */
data class OtpSmsResult(val supported: Boolean, val otp: String?, val senders: List<String>?)

/**
 * The net banking screen's page steps: finding the configured login or OTP page for a URL, the
 * scripts that check for and watch the OTP elements, and reading the OTP out of an SMS.
 */
object NetBankingPageHelper {
    /**
     * Returns the first page, in list order, whose chosen regex finds a match anywhere in url,
     * because find() doesn't need to match the whole string. Pages with no regex for that mode are
     * skipped, and the result is null when none match. For example, an OTP regex "/otp/" matches
     * any URL containing that segment.
     */
    fun findPaymentPage(pages: List<GetNetBankingConfigQuery.NetBankingPaymentPage>, url: String,
                        otpPage: Boolean): GetNetBankingConfigQuery.NetBankingPaymentPage? = pages.firstOrNull {
        val regex = if (otpPage) it.otpUrlRegex else it.loginPageUrlRegex
        !regex.isNullOrEmpty() && Pattern.compile(regex).matcher(url).find()
    }

    fun checkOtpElements(showResendButton: Boolean, otpInput: String, submitButton: String, resendLink: String?): String =
        core.OtpHelper.elementsCheckScript(showResendButton, otpInput, submitButton, resendLink)

    /**
     * Adds the focus listener before calling focus(), so the focus this script causes is itself
     * reported to JSInterface.onInputFocus. If no element has that id, the script does nothing.
     */
    fun observeOtpInput(otpInput: String): String =
        "(function(){var e=document.getElementById('${OtpHelper.escape(otpInput)}');if(!e)return;" +
            "e.addEventListener('focus',function(){JSInterface.onInputFocus();});e.focus();})();"

    /**
     * supported is true only when every pattern that ran matched and an OTP was captured. senders
     * carries the names of the failed patterns, or null when none failed.
     */
    fun parseOtp(sender: String?, senderRegex: String?, messageBodyRegex: String?, otpRegex: String?, sms: String): OtpSmsResult {
        val result = OtpHelper.parseSms(sender, senderRegex, messageBodyRegex, otpRegex, sms)
        return OtpSmsResult(result.isOtpFound(), result.getOtp(), result.details())
    }
}
