/*
 * Binds the wallet activity layout, exposing its ConstraintLayout root and the one required
 * progress bar; inflate passes the new view to bind.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWalletBinding implements ViewBinding {
    public final ProgressBar progressBar;
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private ActivityWalletBinding(ConstraintLayout constraintLayout, ProgressBar bar) {
        this.rootView = constraintLayout;
        this.progressBar = bar;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public static ActivityWalletBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityWalletBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout params; attachToParent
        // true adds the view and then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_wallet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityWalletBinding bind(View view) {
        int i = R.id.progressBar;
        // Only the progress bar is required; if it is absent, bind throws NullPointerException
        // naming that id.
        ProgressBar bar = (ProgressBar) view.findViewById(i);
        if (bar != null) {
            // The cast assumes the bound view is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ActivityWalletBinding((ConstraintLayout) view, bar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
