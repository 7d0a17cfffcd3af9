/*
 * Receives the login/OTP screen's clicks, one method per control; only the checkbox click passes
 * the view model along.
 */
package o;

import common.LoginViewModel;

/**
 * What the login/OTP layout's clicks go to, through its view model.
 */
public interface LoginCallback {
    void onLoginClicked();

    void onRetryClicked();

    /** The checkbox hands in the view model, whose checked state the callback turns. */
    void onCheckboxClicked(LoginViewModel viewModel);

    void onSecondaryClicked();

    void onVerifyClicked();

    void onResendClicked();
}
