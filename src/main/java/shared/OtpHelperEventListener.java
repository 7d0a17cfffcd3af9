/*
 * The callbacks the card OTP helper panel makes to its host screen as the user enters, resends,
 * submits or abandons the OTP.
 */
package shared;

/**
 * What the card OTP helper panel reports to its host: manual entry, resend, submit (with how the
 * OTP was entered: "manual" or "auto"), a cancelled auto-submit and the end of the OTP wait.
 */
public interface OtpHelperEventListener {
    void onEnterManuallyClicked();

    void onManualEntrySelected();

    void onResendClicked();

    void onOtpSubmitted(String otpValue, String interactionType);

    void onAutoSubmitCancelled();

    void onOtpWaitTimeout();
}
