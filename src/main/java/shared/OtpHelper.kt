/*
 * Parses an OTP SMS against a page's sender, body and OTP regexes into an SmsParseResult. It also
 * builds one-shot JavaScript snippets that fill and submit, resend or focus the bank page's OTP
 * elements. Element ids and the OTP are escaped before being placed inside single-quoted JS
 * strings.
 */
package shared

import java.util.regex.Pattern

/**
 * Reads the OTP out of an SMS by the page's sender, body and OTP patterns, and writes the scripts
 * that act on the bank page's OTP elements (found by element id).
 */
object OtpHelper {

    /**
     * Each check records a pattern name under matched or failed. A pattern whose regex is null or
     * empty is not tried, so it counts as neither.
     */
    fun parseSms(sender: String?, senderRegex: String?, messageBodyRegex: String?, otpRegex: String?,
                 message: String): SmsParseResult {
        val matched = mutableListOf<String>()
        val failed = mutableListOf<String>()
        fun check(name: String, regex: String?, text: String?) {
            // A null sender skips the sender check entirely, so it cannot fail.
            if (regex.isNullOrEmpty() || text == null) return
            if (Pattern.compile(regex).matcher(text).find()) matched.add(name) else failed.add(name)
        }
        check("sender", senderRegex, sender)
        check("messageBody", messageBodyRegex, message)
        var otp: String? = null
        if (!otpRegex.isNullOrEmpty()) {
            val m = Pattern.compile(otpRegex).matcher(message)
            if (m.find()) {
                // The first capture group is taken when the regex has one, and the whole match
                // otherwise. For example, "OTP is (\d{6})" on "OTP is 123456 for..." gives
                // "123456".
                otp = if (m.groupCount() > 0) m.group(1) else m.group()
                matched.add("otp")
            } else failed.add("otp")
        }
        // Overall matched means no pattern failed. With no regexes at all it is true with a null
        // OTP, which isOtpFound still reports as false.
        return SmsParseResult(failed.isEmpty(), otp, matched, failed)
    }

    /**
     * Dispatches a bubbling input event after setting the value, so page listeners see the change
     * before the submit click. Each missing element is skipped on its own.
     */
    fun buildSubmitScript(otpFieldId: String, submitButtonId: String, otp: String): String =
        "(function(){var i=document.getElementById('${escape(otpFieldId)}');" +
            "if(i){i.value='${escape(otp)}';i.dispatchEvent(new Event('input',{bubbles:true}));}" +
            "var b=document.getElementById('${escape(submitButtonId)}');if(b){b.click();}})();"

    fun buildResendScript(resendButtonId: String): String =
        "(function(){var b=document.getElementById('${escape(resendButtonId)}');if(b){b.click();}})();"

    fun buildFocusScript(otpFieldId: String): String =
        "(function(){var i=document.getElementById('${escape(otpFieldId)}');if(i){i.focus();}})();"

    /**
     * Escapes backslashes before quotes. In the other order, the backslash added before a quote
     * would be doubled again, so a'b would become a\\'b instead of a\'b.
     */
    internal fun escape(value: String) = value.replace("\\", "\\\\").replace("'", "\\'")
}
