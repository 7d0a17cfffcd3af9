/*
 * Binds the auto OTP read fragment layout, whose FrameLayout root must contain an OTPHelperView;
 * unlike the activity bindings, it has no single-argument inflate.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.alralin.cards.otp.OTPHelperView;
import com.app.dream11Pro.R;

public final class FragmentAutoOtpReadBinding implements ViewBinding {
    public final OTPHelperView otpHelperView;
    private final FrameLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private FragmentAutoOtpReadBinding(FrameLayout frameLayout, OTPHelperView helperView) {
        this.rootView = frameLayout;
        this.otpHelperView = helperView;
    }

    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    public static FragmentAutoOtpReadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens through addView, so
        // attachToParent true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_auto_otp_read, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentAutoOtpReadBinding bind(View view) {
        int i = R.id.otp_helper_view;
        // The lookup searches the root and its descendants; a missing helper view stops bind with
        // a NullPointerException naming otp_helper_view.
        OTPHelperView helperView = (OTPHelperView) view.findViewById(i);
        if (helperView != null) {
            // The root is cast to FrameLayout, so bind must receive that layout's root view.
            return new FragmentAutoOtpReadBinding((FrameLayout) view, helperView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
