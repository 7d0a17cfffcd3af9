/*
 * Binds the UPI activity layout: inflate loads it, and bind looks up the required views and wraps
 * the ConstraintLayout root with its progress bar.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityUpiBinding implements ViewBinding {
    public final ProgressBar progressBar;
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private ActivityUpiBinding(ConstraintLayout constraintLayout, ProgressBar bar) {
        this.rootView = constraintLayout;
        this.progressBar = bar;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static ActivityUpiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityUpiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params; the view is added by hand when
        // attachToParent is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_upi, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityUpiBinding bind(View view) {
        int i = R.id.fragment_container;
        // The fragment container must exist but is not kept as a field; if it is missing, the
        // exception names its id.
        if (((FrameLayout) view.findViewById(i)) != null) {
            int progressBarId = R.id.progressBar;
            ProgressBar bar = (ProgressBar) view.findViewById(progressBarId);
            if (bar != null) {
                return new ActivityUpiBinding((ConstraintLayout) view, bar);
            }
            // i holds the id of the first missing view so the exception can name it, e.g.
            // progressBar when the container exists but the bar does not.
            i = progressBarId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
