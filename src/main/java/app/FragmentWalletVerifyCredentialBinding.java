/*
 * Binds the wallet credential-verification layout to typed view fields. inflate builds the view
 * tree, attaches it to the parent only when asked, and hands it to bind. bind looks up each
 * required child id in a fixed order and constructs the binding only when all are found. The first
 * missing id is reported by resource name in a NullPointerException. The root is cast to
 * ConstraintLayout, so the layout's top element must be one.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alralin.ui.commons.HyperLinkTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentWalletVerifyCredentialBinding implements ViewBinding {
    /**
     * Bound from R.id.action_submit.
     */
    public final MaterialButton submitButton;
    /**
     * Bound from R.id.llPayLaterTerms.
     */
    public final LinearLayout payLaterTerms;
    /**
     * Bound from R.id.otpMobileNumber, not from lblOTPMobile.
     */
    public final TextView otpMobileNumber;
    public final ProgressBar progressBar;
    /**
     * The root view passed to bind itself, not looked up by id.
     */
    private final ConstraintLayout constraintLayout;
    /**
     * Bound from R.id.til_otp, the layout wrapping the input field.
     */
    public final TextInputLayout otpLayout;
    /**
     * Bound from R.id.tvOtpLeftPreString.
     */
    public final TextView preStringText;
    /**
     * Bound from R.id.tvPayLaterDueDate.
     */
    public final TextView dueDateText;
    /**
     * Bound from R.id.tvPayLaterTnC.
     */
    public final HyperLinkTextView payLaterTermsText;
    /**
     * Bound from R.id.tvResendOtp.
     */
    public final TextView resendOtp;
    /**
     * Bound from R.id.tvResendTimer.
     */
    public final TextView resendTimerText;
    /**
     * Bound from R.id.tvTimeLeftLabel.
     */
    public final TextView timeLeftLabel;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Satisfies ViewBinding by returning the same ConstraintLayout that getRootLayout exposes.
        return getRootLayout();
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the parameters follow the field order after the root.
     */
    private FragmentWalletVerifyCredentialBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, LinearLayout linearLayout, TextView textView, ProgressBar progressBar, TextInputLayout textInputLayout, TextView textView2, TextView textView3, HyperLinkTextView hyperLinkTextView, TextView textView4, TextView textView5, TextView textView6) {
        this.constraintLayout = constraintLayout;
        this.submitButton = materialButton;
        this.payLaterTerms = linearLayout;
        this.otpMobileNumber = textView;
        this.progressBar = progressBar;
        this.otpLayout = textInputLayout;
        this.preStringText = textView2;
        this.dueDateText = textView3;
        this.payLaterTermsText = hyperLinkTextView;
        this.resendOtp = textView4;
        this.resendTimerText = textView5;
        this.timeLeftLabel = textView6;
    }

    public ConstraintLayout getRootLayout() {
        return this.constraintLayout;
    }

    public static FragmentWalletVerifyCredentialBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so the parent only supplies layout params; attaching
        // happens explicitly below when z is true. With z true a null viewGroup makes addView
        // throw.
        View inflate = layoutInflater.inflate(R.layout.fragment_wallet_verify_credential, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentWalletVerifyCredentialBinding bind(View view) {
        // i always holds the id currently being checked, so when a lookup returns null the
        // exception names exactly that id.
        int i = R.id.action_submit;
        MaterialButton materialButton = (MaterialButton) view.findViewById(i);
        if (materialButton != null) {
            // The two barriers, bottom_view, input_otp and lblOTPMobile must exist for binding to
            // succeed, but no field keeps a reference to them.
            i = R.id.barrier3;
            Barrier barrier = (Barrier) view.findViewById(i);
            if (barrier != null) {
                i = R.id.barrier4;
                Barrier barrier2 = (Barrier) view.findViewById(i);
                if (barrier2 != null) {
                    i = R.id.bottom_view;
                    View findViewById = view.findViewById(i);
                    if (findViewById != null) {
                        i = R.id.input_otp;
                        TextInputEditText textInputEditText = (TextInputEditText) view.findViewById(i);
                        if (textInputEditText != null) {
                            i = R.id.lblOTPMobile;
                            TextView textView = (TextView) view.findViewById(i);
                            if (textView != null) {
                                i = R.id.llPayLaterTerms;
                                LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
                                if (linearLayout != null) {
                                    i = R.id.otpMobileNumber;
                                    TextView textView2 = (TextView) view.findViewById(i);
                                    if (textView2 != null) {
                                        i = R.id.progressBar;
                                        ProgressBar progressBar = (ProgressBar) view.findViewById(i);
                                        if (progressBar != null) {
                                            i = R.id.til_otp;
                                            TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(i);
                                            if (textInputLayout != null) {
                                                i = R.id.tvOtpLeftPreString;
                                                TextView textView3 = (TextView) view.findViewById(i);
                                                if (textView3 != null) {
                                                    i = R.id.tvPayLaterDueDate;
                                                    TextView textView4 = (TextView) view.findViewById(i);
                                                    if (textView4 != null) {
                                                        i = R.id.tvPayLaterTnC;
                                                        HyperLinkTextView hyperLinkTextView = (HyperLinkTextView) view.findViewById(i);
                                                        if (hyperLinkTextView != null) {
                                                            i = R.id.tvResendOtp;
                                                            TextView textView5 = (TextView) view.findViewById(i);
                                                            if (textView5 != null) {
                                                                i = R.id.tvResendTimer;
                                                                TextView textView6 = (TextView) view.findViewById(i);
                                                                if (textView6 != null) {
                                                                    i = R.id.tvTimeLeftLabel;
                                                                    TextView textView7 = (TextView) view.findViewById(i);
                                                                    if (textView7 != null) {
                                                                        // The root cast is unchecked: a layout whose root is
                                                                        // not a ConstraintLayout throws ClassCastException
                                                                        // here, after every id check has passed.
                                                                        return new FragmentWalletVerifyCredentialBinding((ConstraintLayout) view, materialButton, linearLayout, textView2, progressBar, textInputLayout, textView3, textView4, hyperLinkTextView, textView5, textView6, textView7);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
