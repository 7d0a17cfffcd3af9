/*
 * View binding for a video preview item whose root is a ConstraintLayout with a GifView and a
 * sound icon. bind checks that both views exist and keeps only the GifView. inflate adds the view
 * to the parent itself when asked.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.giphy.sdk.ui.views.GifView;

public final class GphSmartVideoPreviewItemBinding implements ViewBinding {
    public final GifView gifView;
    private final ConstraintLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootView();
    }

    private GphSmartVideoPreviewItemBinding(ConstraintLayout constraintLayout, GifView gifView) {
        this.rootView = constraintLayout;
        this.gifView = gifView;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static GphSmartVideoPreviewItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the item root, not the parent; it is
        // added to viewGroup manually when attachToParent is true, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.gph_smart_video_preview_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static GphSmartVideoPreviewItemBinding bind(View view) {
        String resourceName;
        GifView gifView = (GifView) view.findViewById(R.id.gifView);
        if (gifView != null) {
            // The root passed in must be a ConstraintLayout, or the cast throws.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // The sound icon is required for the binding to succeed but is not stored in a field.
            if (((ImageView) view.findViewById(R.id.soundIcon)) != null) {
                return new GphSmartVideoPreviewItemBinding(constraintLayout, gifView);
            }
            resourceName = view.getResources().getResourceName(R.id.soundIcon);
        } else {
            resourceName = view.getResources().getResourceName(R.id.gifView);
        }
        // Reports the first missing view: the GifView is checked before the sound icon.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
