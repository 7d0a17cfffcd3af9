/*
 * Inflates the story group item layout with no parent and binds its children by ID. inflate checks
 * each required child in a fixed order and passes the views it keeps to the constructor. The
 * default loading ProgressBar and the loading wrapper must exist but are not kept. At the first
 * missing view the chain stops, and that view's resource name is put into a NullPointerException.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StoryGroupViewItemBinding implements ViewBinding {
    public final FrameLayout cartViewHolder;
    public final FrameLayout centerViewHolder;
    public final FrameLayout footerViewHolder;
    public final FrameLayout headerView;
    public final FrameLayout loadingLayout;
    public final FrameLayout momentsReportView;
    public final ImageButton navigationLeftButton;
    public final ImageButton navigationRightButton;
    public final RelativeLayout navigationViewHolder;
    /**
     * After inflate, root and rootLayout are the same object, since the inflated root is passed
     * for both.
     */
    public final RelativeLayout root;
    public final RelativeLayout rootLayout;
    public final FrameLayout storylyLayerView;

    /**
     * Returns root, not the rootLayout field. The two differ only if the public constructor is
     * given different layouts.
     */
    public RelativeLayout getRootLayout() {
        return this.root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Parameter order differs from field order. rootLayout comes fifth, between footerViewHolder
     * and headerView, so positional calls must follow this list.
     */
    public StoryGroupViewItemBinding(RelativeLayout rootView, FrameLayout cartViewHolder, FrameLayout centerViewHolder, FrameLayout footerViewHolder, RelativeLayout rootLayout, FrameLayout headerView, FrameLayout loadingLayout, FrameLayout momentsReportView, ImageButton navigationLeftButton, ImageButton navigationRightButton, RelativeLayout navigationViewHolder, FrameLayout storylyLayerView) {
        this.root = rootView;
        this.cartViewHolder = cartViewHolder;
        this.centerViewHolder = centerViewHolder;
        this.footerViewHolder = footerViewHolder;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.loadingLayout = loadingLayout;
        this.momentsReportView = momentsReportView;
        this.navigationLeftButton = navigationLeftButton;
        this.navigationRightButton = navigationRightButton;
        this.navigationViewHolder = navigationViewHolder;
        this.storylyLayerView = storylyLayerView;
    }

    public static StoryGroupViewItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's own layout_ attributes are not
        // turned into LayoutParams. They must be set when the view is added to a parent.
        View rootView = inflater.inflate(com.app.dream11Pro.R.layout.st_story_group_view_item, null, false);
        // i tracks the ID of the latest lookup so that the final throw can name the missing view.
        int i = com.app.dream11Pro.R.id.st_cart_view_holder;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (frameLayout != null) {
            i = com.app.dream11Pro.R.id.st_center_view_holder;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            // i is reassigned inside the condition, after the && test. A missing center holder
            // short-circuits first, leaving i at st_center_view_holder so the error names that
            // view.
            if (frameLayout2 != null && ((ProgressBar) ViewBindings.findChildViewById(rootView, i = com.app.dream11Pro.R.id.st_default_loading_view)) != null) {
                i = com.app.dream11Pro.R.id.st_footer_view_holder;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                if (frameLayout3 != null) {
                    // The cast happens only after the footer check. A root that is not a
                    // RelativeLayout fails with ClassCastException, not the missing-view error.
                    RelativeLayout relativeLayout = (RelativeLayout) rootView;
                    i = com.app.dream11Pro.R.id.st_header_view_holder;
                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                    if (frameLayout4 != null) {
                        i = com.app.dream11Pro.R.id.st_loading_layout;
                        FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                        // Same pattern: the wrapper ID is assigned only after the loading layout
                        // has been found.
                        if (frameLayout5 != null && ((RelativeLayout) ViewBindings.findChildViewById(rootView, i = com.app.dream11Pro.R.id.st_loading_layout_wrapper)) != null) {
                            i = com.app.dream11Pro.R.id.st_moments_report_view;
                            FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                            if (frameLayout6 != null) {
                                i = com.app.dream11Pro.R.id.st_navigation_left_button;
                                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, i);
                                if (imageButton != null) {
                                    i = com.app.dream11Pro.R.id.st_navigation_right_button;
                                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(rootView, i);
                                    if (imageButton2 != null) {
                                        i = com.app.dream11Pro.R.id.st_navigation_view_holder;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (relativeLayout2 != null) {
                                            i = com.app.dream11Pro.R.id.st_storyly_layer_view;
                                            FrameLayout frameLayout7 = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (frameLayout7 != null) {
                                                // The inflated root goes in twice, as rootView and
                                                // as rootLayout.
                                                return new StoryGroupViewItemBinding(relativeLayout, frameLayout, frameLayout2, frameLayout3, relativeLayout, frameLayout4, frameLayout5, frameLayout6, imageButton, imageButton2, relativeLayout2, frameLayout7);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
