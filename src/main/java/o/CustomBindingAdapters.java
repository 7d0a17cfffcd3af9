/*
 * Static data-binding adapters for user rows: one sets or clears the end compound drawable of a
 * TextView from the user type, the other wires or removes a click listener that runs a
 * ClickAction.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.core.service.graphql.api.type.UserType;

/**
 * Binding adapters of the user rows: the user-type badge and the call-to-action click.
 */
public final class CustomBindingAdapters {

    private CustomBindingAdapters() {
    }

    /**
     * Celebrities and pages get the verified badge after the text, size pixels square (its own
     * size when size is null); other users get none.
     */
    public static void setUserTypeBadge(TextView view, UserType userType, String impressionId, Float size) {
        Drawable badge = null;
        if (userType == UserType.CELEBRITY || userType == UserType.PAGE) {
            badge = AppCompatResources.getDrawable(view.getContext(), com.app.dream11Pro.R.drawable.ic_verified_badge);
            if (badge != null) {
                // A float size is rounded to whole pixels, so 20.6 gives a 21 by 21 badge.
                int side = size != null ? Math.round(size) : badge.getIntrinsicWidth();
                badge.setBounds(0, 0, side, side);
            }
        }
        // The badge stays null for other users, so this call also clears a badge left from an
        // earlier bind of a reused view; the relative form draws with the bounds set above.
        view.setCompoundDrawablesRelative(null, null, badge, null);
    }

    /** A click on the view runs the action; a null action leaves the view without a click. */
    public static void setClickAction(View view, ClickAction action) {
        view.setOnClickListener(action == null ? null : v -> action.invoke());
    }
}
