/*
 * Builds javascript: URLs that a WebView can evaluate to find, focus, click and fill OTP-related
 * elements on a page, and matches page URLs and SMS text against configured regular expressions.
 * Each selector argument is pasted verbatim into the script as a JavaScript expression, so it must
 * evaluate in the page to an element or a falsy value. The element-check scripts report back
 * through window.JSInterface callbacks. validateSms checks an SMS against sender, body and OTP
 * patterns and returns the matched OTP text. Every method is static, and INSTANCE holds no state.
 */
package o;

import com.alralin.graphql.api.GetNetBankingConfigQuery;
import com.alralin.graphql.api.GetOTPReadConfigQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Optimizer {

    public static final Optimizer INSTANCE = new Optimizer();

    private Optimizer() {
    }

    public static final String focusInputScript(String otpInput) {
        Checks.checkNotNullParameter(otpInput, "otpInput");

        // The script calls focus() on whatever the otpInput expression yields, so if that
        // expression yields null, the call throws inside the page.
        return "javascript:(function() {  var inputText = " + otpInput + ";  inputText.focus(); })();";
    }

    public static final String resendClickScript(String resendLink) {
        Checks.checkNotNullParameter(resendLink, "resendLink");

        // Same shape as focusInputScript, but it calls click() on the element that the resendLink
        // expression evaluates to.
        return "javascript:(function() {  var resendLink = " + resendLink + ";  resendLink.click(); })();";
    }

    public static final String fillOtpScript(String defaultOtpInput, String defaultSubmitButton, String otpValue) {
        Checks.checkNotNullParameter(otpValue, "otpValue");
        // The OTP ends up inside a single-quoted JavaScript string literal.
        String escapedOtpValue = otpValue.replace("\\", "\\\\").replace("'", "\\'");

        // The escaped OTP is passed as the argument of an immediately invoked function, so an OTP
        // of 12'3 is emitted as ('12\'3'). Backslashes are escaped before quotes so that the
        // backslash added in front of a quote is not doubled. defaultOtpInput and
        // defaultSubmitButton are not null-checked, so a null one is concatenated as the text
        // null.
        return "javascript:(function(inputvalue) {  var inputText = " + defaultOtpInput + "; inputText.value = inputvalue;  var submitButton = " + defaultSubmitButton + "; submitButton.click(); })('" + escapedOtpValue + "');";
    }

    /**
     * Both variants register a focus listener that calls window.JSInterface.onInputFocus. Each
     * evaluation adds a new anonymous listener, so injecting the script twice makes a single focus
     * fire the callback twice.
     */
    public static final String elementsExistScript(boolean isResendButtonAvailable, String otpInput, String submitButton, String defaultResendOtpInput) {
        Checks.checkNotNullParameter(otpInput, "otpInput");
        Checks.checkNotNullParameter(submitButton, "submitButton");
        if (isResendButtonAvailable) {
            return "javascript:( function() {  var inputText = " + otpInput + ";  var submitButton = " + submitButton + ";  var resendLink = " + defaultResendOtpInput + ";  if(inputText) { inputText.addEventListener('focus', function() { window.JSInterface.onInputFocus(); }, false); }  var inputTextExist = false; var submitButtonExist = false; var resendLinkExist = false;  if(inputText) { inputTextExist = true; }  if(submitButton) { submitButtonExist = true; }  if(resendLink) { resendLinkExist = true; }  window.JSInterface.elementsExist(inputTextExist, submitButtonExist, resendLinkExist); })()";
        }

        // Without a resend button, the third flag is always true, so in this mode the callback
        // never reports a missing resend link.
        return "javascript:( function() {  var inputText = " + otpInput + ";  var submitButton = " + submitButton + ";  if(inputText) { inputText.addEventListener('focus', function() { window.JSInterface.onInputFocus(); }, false); }  var inputTextExist = false; var submitButtonExist = false;  if(inputText) { inputTextExist = true; }  if(submitButton) { submitButtonExist = true; }  window.JSInterface.elementsExist(inputTextExist, submitButtonExist, true); })()";
    }

    public static final String focusListenerScript(String otpInput) {
        Checks.checkNotNullParameter(otpInput, "otpInput");

        // Registers only the focus listener; nothing is reported back when the element is missing.
        return "javascript:( function() {  var inputText = " + otpInput + ";  if(inputText) { inputText.addEventListener('focus', function() { window.JSInterface.onInputFocus(); }, false); } })()";
    }

    /**
     * Returns the first page, in list order, whose urlRegex occurs anywhere in url, because find()
     * is used rather than a full match. For example, the regex otp matches any URL that contains
     * otp. Returns null if no page matches, and each pattern is recompiled on every call.
     */
    public static final GetOTPReadConfigQuery.PaymentPage findPaymentPage(List<GetOTPReadConfigQuery.PaymentPage> pages, String url) {
        Checks.checkNotNullParameter(pages, "pages");
        Checks.checkNotNullParameter(url, "url");
        for (GetOTPReadConfigQuery.PaymentPage page : pages) {
            if (Pattern.compile(page.getUrlRegex()).matcher(url).find()) {
                return page;
            }
        }
        return null;
    }

    public static final GetNetBankingConfigQuery.NetBankingPaymentPage findNetBankingPage(List<GetNetBankingConfigQuery.NetBankingPaymentPage> pages, String url, boolean isOtpPage) {
        Checks.checkNotNullParameter(pages, "pages");
        Checks.checkNotNullParameter(url, "url");
        for (GetNetBankingConfigQuery.NetBankingPaymentPage page : pages) {
            // isOtpPage selects which of the two regexes applies to this page.
            String urlRegex = isOtpPage ? page.getOtpUrlRegex() : page.getLoginPageUrlRegex();
            if (urlRegex == null) {
                // A null regex becomes the empty pattern, which find() matches in every URL, so a
                // page lacking that regex is returned as soon as the loop reaches it.
                urlRegex = "";
            }
            if (Pattern.compile(urlRegex).matcher(url).find()) {
                return page;
            }
        }
        return null;
    }

    /**
     * Records the name of each failed check in a list. Any failure returns VirtualLayout(false,
     * null, failures); otherwise it returns VirtualLayout(true, otp, null). A null senderName
     * skips the sender check, and each null regex becomes the empty pattern, which always matches.
     * Example: otpRegex \d{6} on the text code 482913 valid finds 482913.
     */
    public static VirtualLayout validateSms(String senderName, String senderIdRegex, String smsBodyRegex, String otpRegex, String message) {
        Checks.checkNotNullParameter(message, "message");
        ArrayList arrayList = new ArrayList();
        String str = "";
        if (senderName != null && !Pattern.compile(senderIdRegex == null ? str : senderIdRegex).matcher(senderName).find()) {
            arrayList.add("senderName");
        }
        Pattern compile = Pattern.compile(smsBodyRegex == null ? str : smsBodyRegex);
        if (!compile.matcher(message).find()) {
            arrayList.add("smsBody");
        }
        if (otpRegex == null) {
            otpRegex = "";
        }
        Matcher matcher = Pattern.compile(otpRegex).matcher(message);
        if (!matcher.find()) {
            arrayList.add("otp");
        }
        if (!arrayList.isEmpty()) {
            return new VirtualLayout(false, null, arrayList);
        }
        // matcher still holds its successful find from the OTP check, which the empty failure list
        // guarantees, so group(0) returns the whole match rather than a capture group.
        return new VirtualLayout(true, matcher.group(0), null);
    }
}
