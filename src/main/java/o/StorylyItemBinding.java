/*
 * View binding for the st_list_view_item layout. inflate builds the layout without a parent, looks
 * up its five required children by id, and wraps them with the root LinearLayout in one holder of
 * final fields. Lookups run in a fixed order and stop at the first missing view. id keeps the last
 * id tried so the failure message can name it. getRootLayout and getRoot both return the same
 * root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StorylyItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout badgeContainer;

    @NonNull
    public final FrameLayout iconHolder;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout pinIconHolder;

    @NonNull
    public final TextView storyGroupBadge;

    @NonNull
    public final TextView storylyTitle;

    /**
     * Stores views that have already been found and does no checking of its own, so callers such
     * as inflate must supply the non-null views.
     */
    public StorylyItemBinding(@NonNull LinearLayout root, @NonNull FrameLayout badgeContainer, @NonNull FrameLayout iconHolder, @NonNull FrameLayout pinIconHolder, @NonNull TextView storyGroupBadge, @NonNull TextView storylyTitle) {
        this.root = root;
        this.badgeContainer = badgeContainer;
        this.iconHolder = iconHolder;
        this.pinIconHolder = pinIconHolder;
        this.storyGroupBadge = storyGroupBadge;
        this.storylyTitle = storylyTitle;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.root;
    }

    @NonNull
    public static StorylyItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container itself.
        View view = layoutInflater.inflate(R.layout.st_list_view_item, null, false);
        // Id of the view being looked up; reported if it is missing
        int id = R.id.st_badge_container;
        // Searches the inflated view's descendants. A null result means the layout has no view
        // with this id.
        FrameLayout badgeContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if(badgeContainer != null) {
            id = R.id.st_icon_holder;
            FrameLayout iconHolder = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if(iconHolder != null) {
                id = R.id.st_pin_icon_holder;
                FrameLayout pinIconHolder = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if(pinIconHolder != null) {
                    id = R.id.st_story_group_badge;
                    TextView storyGroupBadge = (TextView) ViewBindings.findChildViewById(view, id);
                    if(storyGroupBadge != null) {
                        id = R.id.st_storyly_title;
                        TextView storylyTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if(storylyTitle != null) {
                            // The cast requires the layout's root to be a LinearLayout; any other
                            // root type throws ClassCastException.
                            return new StorylyItemBinding(((LinearLayout)view), badgeContainer, iconHolder, pinIconHolder, storyGroupBadge, storylyTitle);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup's id. For
        // example, if the first two lookups succeed and the third fails, the message names
        // st_pin_icon_holder.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
