/*
 * Holds direct references to the views of the tokenisation sheet layout, so callers reach them
 * without looking up IDs. inflate builds the layout and passes it to bind, which finds each child
 * by ID, fails at once if any is absent, and hands the cast views to the private constructor;
 * getRoot returns the outer LinearLayout.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the card tokenisation bottom sheet.
 */
public final class TokenisationBottomSheetBinding implements ViewBinding {
    /**
     * The layout's outer view, returned by getRoot; the public fields are views inside it.
     */
    private final LinearLayout rootView;
    public final TextView titleText;
    public final ImageView knowMoreImage;
    public final RecyclerView bulletList;
    public final Button primaryButton;
    public final Button knowMoreButton;
    public final Button enforcedButton;

    private TokenisationBottomSheetBinding(LinearLayout rootView, TextView titleText, ImageView knowMoreImage,
                                           RecyclerView bulletList, Button primaryButton, Button knowMoreButton,
                                           Button enforcedButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.knowMoreImage = knowMoreImage;
        this.bulletList = bulletList;
        this.primaryButton = primaryButton;
        this.knowMoreButton = knowMoreButton;
        this.enforcedButton = enforcedButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TokenisationBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and then adds the view itself, so a true
        // attachToParent with a null parent throws at addView.
        View view = inflater.inflate(R.layout.tokenisation_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TokenisationBottomSheetBinding bind(View view) {
        // The order here must match the casts below: index 0 is the title, index 5 the enforced
        // button.
        int[] ids = {R.id.title_text, R.id.know_more_image, R.id.bullet_list, R.id.primary_button,
                R.id.know_more_button, R.id.enforced_button};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                // Names the missing ID by its resource name, so a layout lacking any of the six
                // views fails here rather than later.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The view passed in must itself be a LinearLayout, or this cast throws.
        return new TokenisationBottomSheetBinding((LinearLayout) view, (TextView) views[0], (ImageView) views[1],
                (RecyclerView) views[2], (Button) views[3], (Button) views[4], (Button) views[5]);
    }
}
