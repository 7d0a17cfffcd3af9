/*
 * Inflates and binds the link-flow activity layout, whose RelativeLayout root must hold a fragment
 * container and a toolbar layout wrapped in its own ToolbarBinding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class LinkFlowActivityBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ToolbarBinding scrolled;

    @Override 
    public View getRoot() {
        return getRootLayout();
    }

    private LinkFlowActivityBinding(RelativeLayout relativeLayout, ToolbarBinding toolbarBinding) {
        this.rootView = relativeLayout;
        this.scrolled = toolbarBinding;
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    public static LinkFlowActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LinkFlowActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is always inflated unattached and the parent only supplies layout parameters;
        // attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.LayoutResources.activity_paytm_link_flow, viewGroup, false);
        // When z is true, viewGroup must not be null; the one-argument inflate passes null and
        // false.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LinkFlowActivityBinding bind(View view) {
        // Both the fragment container and the toolbar layout must be present.
        int i = R.IdResources.fragment_container;
        // The fragment container is checked only for presence and is not kept in the binding.
        if (((FragmentContainerView) view.findViewById(i)) != null) {
            i = R.IdResources.toolbarLayout;
            View findViewById = view.findViewById(i);
            if (findViewById != null) {
                // The root is cast to RelativeLayout, so the layout's top-level view must be one.
                return new LinkFlowActivityBinding((RelativeLayout) view, ToolbarBinding.bind(findViewById));
            }
        }
        // i still holds the ID of the first view that was missing, so the message names
        // fragment_container if it is absent and toolbarLayout otherwise.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
