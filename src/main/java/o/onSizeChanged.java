/*
 * Binds the benefits row by finding its icon and heading under the given root view. If a required
 * view is missing, bind throws an exception that names the first view it could not find.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.app.dream11Pro.R;

/**
 * View binding of the benefits row (view_benefits): its icon and heading.
 */
public final class onSizeChanged implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView iconImage;
    public final TextView headingText;

    private onSizeChanged(LinearLayout rootView, ImageView iconImage, TextView headingText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.headingText = headingText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static onSizeChanged bind(View view) {
        // id is set before each lookup so the message names the view that is really missing. For
        // example, if the icon is found but the heading is not, the message names heading_text.
        int id = R.id.icon_image;
        ImageView iconImage = view.findViewById(id);
        if (iconImage != null) {
            id = R.id.heading_text;
            TextView headingText = view.findViewById(id);
            if (headingText != null) {
                // The root itself is cast to LinearLayout, so any other root type throws
                // ClassCastException.
                return new onSizeChanged((LinearLayout) view, iconImage, headingText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
