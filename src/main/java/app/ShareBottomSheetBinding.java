/*
 * View binding for the share bottom-sheet layout. inflate builds the layout, looks up each
 * required child by id, and passes the views it keeps to the constructor. The lookups are nested
 * so that the first missing view ends the chain, and the thrown NullPointerException then names
 * that view's resource. The indicator, divider, spacer and title views are checked for presence
 * but not kept in the binding.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareBottomSheetBinding implements ViewBinding {
    public final ImageView copyLinkImage;
    public final LinearLayout copyLinkLayout;
    public final TextView copyLinkText;
    public final RecyclerView recyclerView;
    /**
     * Both getRootLayout and getRoot return this same ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final TextView cancel;
    public final LinearLayout shareLinkViaLayout;
    public final LinearLayout shareScreenshotViaLayout;

    /**
     * The parameter order differs from the field order: root, cancel, the three copy-link views,
     * the list, then the two share layouts.
     */
    public ShareBottomSheetBinding(ConstraintLayout rootLayout,  TextView cancel,
             ImageView copyLinkImage,
             LinearLayout copyLinkLayout,
             TextView copyLinkText,
             RecyclerView recyclerView,
             LinearLayout shareLinkViaLayout,
             LinearLayout shareScreenshotViaLayout) {
        this.rootView = rootLayout;
        this.cancel = cancel;
        this.copyLinkImage = copyLinkImage;
        this.copyLinkLayout = copyLinkLayout;
        this.copyLinkText = copyLinkText;
        this.recyclerView = recyclerView;
        this.shareLinkViaLayout = shareLinkViaLayout;
        this.shareScreenshotViaLayout = shareScreenshotViaLayout;
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }


    @Override
    public View getRoot() {
        return this.rootView;
    }


    public static ShareBottomSheetBinding inflate( LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and left unattached, so the caller must add the
        // root to a container or dialog. Without a parent, the layout params of the XML root
        // element are not applied.
        View view = layoutInflater.inflate(R.layout.st_share_bottom_sheet, null, false);

        // id is set before each lookup, so on failure it still holds the id of the view that was
        // missing.
        int id = R.id.st_bottom_sheet_indicator;

        // findChildViewById searches the inflated tree; null here means the layout lacks the view.
        ImageView indicator = (ImageView) ViewBindings.findChildViewById(view, id);
        if (indicator != null) {
            id = R.id.st_cancel;

            TextView cancel = (TextView) ViewBindings.findChildViewById(view, id);
            if (cancel != null) {
                id = R.id.st_copy_link_image;

                ImageView copyLinkImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (copyLinkImage != null) {
                    id = R.id.st_copy_link_layout;

                    LinearLayout copyLinkLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (copyLinkLayout != null) {
                        id = R.id.st_copy_link_text;

                        TextView copyLinkText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (copyLinkText != null) {
                            id = R.id.st_divider;

                            // The divider is only checked for presence and is not passed to the
                            // constructor.
                            View divider = ViewBindings.findChildViewById(view, id);
                            if (divider != null) {
                                id = R.id.st_recycler_view;

                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (recyclerView != null) {
                                    id = R.id.st_share_link_via_layout;

                                    LinearLayout shareLinkViaLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (shareLinkViaLayout != null) {
                                        id = R.id.st_share_screenshot_via_layout;

                                        LinearLayout shareScreenshotViaLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (shareScreenshotViaLayout != null) {
                                            id = R.id.st_space_view;

                                            View spaceView = ViewBindings.findChildViewById(view, id);
                                            if (spaceView != null) {
                                                id = R.id.st_title;

                                                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (title != null) {
                                                    // The cast assumes the layout's root element is a
                                                    // ConstraintLayout; any other root type throws a
                                                    // ClassCastException.
                                                    return new ShareBottomSheetBinding((ConstraintLayout) view, cancel,  copyLinkImage, copyLinkLayout, copyLinkText, recyclerView, shareLinkViaLayout, shareScreenshotViaLayout);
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

        // Reached only when a lookup returned null. For example, a layout lacking
        // st_copy_link_text stops at that check, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
