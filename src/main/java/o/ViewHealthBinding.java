/*
 * View binding for the health row: bind looks up the icon and message children of a row view and
 * keeps them together with that row as the root.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the included health row of an app item: the row itself, its icon and its message.
 */
public final class ViewHealthBinding implements ViewBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView message;

    private ViewHealthBinding(LinearLayout container, ImageView icon, TextView message) {
        this.container = container;
        this.icon = icon;
        this.message = message;
    }

    @Override
    public LinearLayout getRoot() {
        return container;
    }

    public static ViewHealthBinding bind(View view) {
        // i always holds the id being looked up, so when a view is missing the exception names it;
        // with the icon found but no message, the text names healthMessage.
        int i = PaymentR.id.healthIcon;
        ImageView icon = view.findViewById(i);
        if (icon != null) {
            i = PaymentR.id.healthMessage;
            TextView message = view.findViewById(i);
            if (message != null) {
                // The row view itself must be a LinearLayout, or the cast throws
                // ClassCastException.
                return new ViewHealthBinding((LinearLayout) view, icon, message);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
