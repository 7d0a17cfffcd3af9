/*
 * Stateless helpers; escaping, the focus script and SMS parsing are done in shared.OtpHelper.
 */
package core

import com.alralin.graphql.api.GetOTPReadConfigQuery
import shared.SmsParseResult
import java.util.regex.Pattern

/**
 * The card screen's OTP page steps: finding the configured page for a URL, the scripts that check
 * for and focus its OTP elements (they report back through the page's JSInterface), and reading
 * an SMS (shared.OtpHelper).
 */
object OtpHelper {
    /**
     * First page, in list order, whose urlRegex matches any part of url (find, not matches); null
     * if none match, and a bad regex throws PatternSyntaxException.
     */
    fun findPaymentPage(pages: List<GetOTPReadConfigQuery.PaymentPage>, url: String): GetOTPReadConfigQuery.PaymentPage? =
        pages.firstOrNull { Pattern.compile(it.urlRegex).matcher(url).find() }

    fun elementsCheckScript(showResendButton: Boolean, otpInput: String, submitButton: String, resendLink: String?): String {
        fun exists(id: String) = "(document.getElementById('${shared.OtpHelper.escape(id)}')!=null)"
        // With no resend check the third value is the literal true; the ''+ prefix turns each
        // boolean into the text true or false for elementsExist.
        val resend = if (showResendButton && resendLink != null) exists(resendLink) else "true"
        return "JSInterface.elementsExist(''+${exists(otpInput)},''+${exists(submitButton)},''+$resend);"
    }

    fun otpInputScript(otpInput: String): String = shared.OtpHelper.buildFocusScript(otpInput)

    fun parseOtpSms(sender: String?, senderRegex: String?, messageBodyRegex: String?, otpRegex: String?,
                    sms: String): SmsParseResult =
        shared.OtpHelper.parseSms(sender, senderRegex, messageBodyRegex, otpRegex, sms)
}
