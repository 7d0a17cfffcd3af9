/*
 * An immutable set of OTP page settings that the OTP sheet reads through getters. toOtpPageConfig
 * builds it from a bank page. Missing element ids become empty strings, which getElementById never
 * matches, so the scripts built from them do nothing.
 */
package shared;

/**
 * The OTP fields of a bank page: the input, submit and resend elements, how long to wait for the
 * SMS, how often resend may be used, and whether a timeout is shown.
 */
public final class OtpPageConfig {
    private final String otpFieldId;
    private final String submitButtonId;
    private final String resendButtonId;
    /**
     * From toOtpPageConfig, this is the page's timer, or 30 when the page has none.
     */
    private final long otpWaitTime;
    /**
     * From toOtpPageConfig, this is the page's limit when set; otherwise it is 1 if the page shows
     * a resend button and 0 if not.
     */
    private final long resendLimit;
    /**
     * toOtpPageConfig always sets this to true.
     */
    private final boolean showTimeoutScreen;

    public OtpPageConfig(String otpFieldId, String submitButtonId, String resendButtonId, long otpWaitTime,
            long resendLimit, boolean showTimeoutScreen) {
        this.otpFieldId = otpFieldId;
        this.submitButtonId = submitButtonId;
        this.resendButtonId = resendButtonId;
        this.otpWaitTime = otpWaitTime;
        this.resendLimit = resendLimit;
        this.showTimeoutScreen = showTimeoutScreen;
    }

    public String getOtpFieldId() {
        return otpFieldId;
    }

    public String getSubmitButtonId() {
        return submitButtonId;
    }

    public String getResendButtonId() {
        return resendButtonId;
    }

    public long getOtpWaitTime() {
        return otpWaitTime;
    }

    public long getResendLimit() {
        return resendLimit;
    }

    public boolean getShowTimeoutScreen() {
        return showTimeoutScreen;
    }
}
