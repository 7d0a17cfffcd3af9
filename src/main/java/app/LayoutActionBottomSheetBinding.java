/*
 * Binds the action bottom-sheet layout, whose root is a LinearLayout, to typed view fields.
 * inflate inflates without attaching, adds the view to the parent when z is true, and passes it to
 * bind. bind checks the six child ids in order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first missing id. getRoot and root both
 * return the LinearLayout root.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alralin.ui.commons.HyperLinkTextView;
import com.google.android.material.button.MaterialButton;

public final class LayoutActionBottomSheetBinding implements ViewBinding {
    public final MaterialButton btnCancel;
    public final MaterialButton btnDone;
    public final ImageView ivActionImage;
    /**
     * Set from the view passed to bind itself, not found by id.
     */
    private final LinearLayout rootLayout;
    public final RecyclerView rvDescriptionPointers;
    public final TextView tvActionHeader;
    /**
     * Bound from R.id.tv_hyperlink.
     */
    public final HyperLinkTextView hyperlinkText;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return root();
    }

    /**
     * Private, so only bind creates instances, after confirming every view is non-null.
     */
    private LayoutActionBottomSheetBinding(LinearLayout linearLayout, MaterialButton materialButton, MaterialButton materialButton2, ImageView imageView, RecyclerView recyclerView, TextView textView, HyperLinkTextView hyperLinkTextView) {
        this.rootLayout = linearLayout;
        this.btnCancel = materialButton;
        this.btnDone = materialButton2;
        this.ivActionImage = imageView;
        this.rvDescriptionPointers = recyclerView;
        this.tvActionHeader = textView;
        this.hyperlinkText = hyperLinkTextView;
    }

    public LinearLayout root() {
        return this.rootLayout;
    }

    public static LayoutActionBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so attaching happens only in the explicit addView below; with z
        // true a null viewGroup throws.
        View inflate = layoutInflater.inflate(R.layout.layout_action_bottom_sheet, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayoutActionBottomSheetBinding bind(View view) {
        // i tracks the id under test, so the thrown message names the one that was missing.
        int i = R.id.btn_action_cancel;
        MaterialButton materialButton = (MaterialButton) view.findViewById(i);
        if (materialButton != null) {
            i = R.id.btn_action_done;
            MaterialButton materialButton2 = (MaterialButton) view.findViewById(i);
            if (materialButton2 != null) {
                i = R.id.iv_action_image;
                ImageView imageView = (ImageView) view.findViewById(i);
                if (imageView != null) {
                    i = R.id.rv_description_pointers;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(i);
                    if (recyclerView != null) {
                        i = R.id.tv_action_header;
                        TextView textView = (TextView) view.findViewById(i);
                        if (textView != null) {
                            i = R.id.tv_hyperlink;
                            HyperLinkTextView hyperLinkTextView = (HyperLinkTextView) view.findViewById(i);
                            if (hyperLinkTextView != null) {
                                // The root cast is unchecked, so a layout with another root type
                                // throws ClassCastException here.
                                return new LayoutActionBottomSheetBinding((LinearLayout) view, materialButton, materialButton2, imageView, recyclerView, textView, hyperLinkTextView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
