package o;

import android.view.View;

/** Shows a view while it is active and takes it out of the layout (GONE) while it is not. */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static void setActive(View view, boolean active) {
        ChatBindingAdapters.setVisible(view, active);
    }
}
