/*
 * Stateless mapper, called once per matched page.
 */
package core

import com.alralin.graphql.api.GetOTPReadConfigQuery

/**
 * Turns a configured payment page into the OTP sheet's settings. The config names no wait time
 * or resend count: the sheet waits 30 seconds and offers resend once where the page shows it.
 */
object PageSettingsMapper {
    /**
     * A missing resendLink becomes the empty string; showResendButton true gives 1 and false gives
     * 0, and the final flag is always true.
     */
    fun toPageSettings(page: GetOTPReadConfigQuery.PaymentPage): PageSettings = PageSettings(
        page.otpInput, page.submitButton, page.resendLink ?: "", 30,
        if (page.showResendButton) 1 else 0, true
    )
}
