/*
 * Click listener that ignores the clicked view and forwards every click to
 * OTPHelperView.handleClick with the view it was built with.
 */
package o;

import android.view.View;

import com.alralin.cards.otp.OTPHelperView;

public final class OtpViewClickListener implements View.OnClickListener {
    public final OTPHelperView otpView;

    public OtpViewClickListener(OTPHelperView otpView) {
        this.otpView = otpView;
    }

    @Override
    public final void onClick(View view) {
        OTPHelperView.handleClick(this.otpView);
    }
}
