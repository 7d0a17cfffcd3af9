package shared

import com.alralin.graphql.api.GetNetBankingConfigQuery

/** The OTP sheet's settings for a bank's OTP page; with no timer it waits 30 seconds. */
fun toOtpPageConfig(page: GetNetBankingConfigQuery.NetBankingPaymentPage): OtpPageConfig = OtpPageConfig(
    page.otpInputField ?: "", page.otpSubmitButton ?: "", page.otpResendLink ?: "", (page.timer ?: 30).toLong(),
    (page.resendLimit ?: if (page.showResendButton) 1 else 0).toLong(), true
)
