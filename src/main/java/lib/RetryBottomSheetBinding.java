/*
 * Inflates the retry sheet's layout and keeps its LinearLayout root and the dismiss and retry
 * buttons, found once by id, for callers to wire up.
 */
package lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the wallet onboarding's retry sheet.
 */
public final class RetryBottomSheetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button dismissButton;
    public final Button retryButton;

    private RetryBottomSheetBinding(LinearLayout rootView, Button dismissButton, Button retryButton) {
        this.rootView = rootView;
        this.dismissButton = dismissButton;
        this.retryButton = retryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RetryBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params; the view is
        // added by hand only when asked, and then parent must not be null.
        View view = inflater.inflate(R.layout.retry_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast needs the layout's root to be a LinearLayout, or it throws ClassCastException.
        return new RetryBottomSheetBinding((LinearLayout) view, view.findViewById(R.id.dismissButton),
                view.findViewById(R.id.retryButton));
    }
}
