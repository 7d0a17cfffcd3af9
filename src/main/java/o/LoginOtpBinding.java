/*
 * Holds the login/OTP layout's views as final fields, plus a slot for the view model they show.
 * The caller passes every view to the constructor, so each reference is fixed at construction and
 * never changes afterwards. ViewDataBinding's constructor links the binding to the root view
 * first.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.core.ui.PrefixEditTextView;
import com.garmeza.design.button.PrimaryButton;
import com.garmeza.design.textview.D11TextView;
import com.google.android.material.textfield.TextInputLayout;

import common.LoginViewModel;

/**
 * Base of the login/OTP layout's binding (login_otp): its bound views and the view model they show.
 */
public abstract class LoginOtpBinding extends ViewDataBinding {
    public final LinearLayout llRoot;
    public final ImageView ivCheckbox;
    public final PrimaryButton btnPrimary;
    public final D11TextView tvSecondary;
    public final ImageView ivBack;
    public final TextInputLayout tilMobile;
    /**
     * A Group, so it sets the visibility of all its member views at once.
     */
    public final Group tvOtpVerifyMsg;
    public final Group groupOtp;
    public final PrefixEditTextView etMobile;
    public final D11TextView tvVerify;
    /**
     * This field holds a ProgressBar.
     */
    public final ProgressBar llLogout;
    public final D11TextView tvSubText;
    public final D11TextView tvTitle;
    public final D11TextView tvTimer;
    public final D11TextView tvLine;
    public final D11TextView tvUnableLogin;

    /**
     * The view model the layout's views read; this class never assigns it, so it starts null.
     */
    protected LoginViewModel viewModel;

    protected LoginOtpBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llRoot,
            ImageView ivCheckbox, PrimaryButton btnPrimary, D11TextView tvSecondary, ImageView ivBack,
            TextInputLayout tilMobile, Group tvOtpVerifyMsg, Group groupOtp, PrefixEditTextView etMobile,
            D11TextView tvVerify, ProgressBar llLogout, D11TextView tvSubText, D11TextView tvTitle,
            D11TextView tvTimer, D11TextView tvLine, D11TextView tvUnableLogin) {
        // Java requires the super call first; ViewDataBinding records the binding component, the
        // root view and the count of observed local fields before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.ivCheckbox = ivCheckbox;
        this.btnPrimary = btnPrimary;
        this.tvSecondary = tvSecondary;
        this.ivBack = ivBack;
        this.tilMobile = tilMobile;
        this.tvOtpVerifyMsg = tvOtpVerifyMsg;
        this.groupOtp = groupOtp;
        this.etMobile = etMobile;
        this.tvVerify = tvVerify;
        this.llLogout = llLogout;
        this.tvSubText = tvSubText;
        this.tvTitle = tvTitle;
        this.tvTimer = tvTimer;
        this.tvLine = tvLine;
        this.tvUnableLogin = tvUnableLogin;
    }
}
