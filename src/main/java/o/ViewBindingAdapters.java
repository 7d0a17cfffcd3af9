package o;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The view binding adapters under the name that the generated bindings call; each hands on to the
 * chat binding adapters, which hold the logic.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /** Shows the view when visible is true; false or null removes it from the layout. */
    public static void setVisible(View view, Boolean visible) {
        ChatBindingAdapters.setVisible(view, visible);
    }

    /** Sets the view's visibility (View.VISIBLE, INVISIBLE or GONE). */
    public static void setVisibility(View view, int visibility) {
        BindingAdapters.setVisibility(view, visibility);
    }

    /** Runs the binding's view callback on each click; a null callback clears the listener. */
    public static void bindCallback(View view, ViewCallback callback) {
        setOnClick(view, callback);
    }

    /** Runs the click handler on each click; a null handler clears the listener. */
    public static void setOnClick(View view, Function0<?> onClick) {
        findExpandedIndex.Instrument(view, onClick);
    }

    /** Shows the slug name as the view's text; with no slug name the view is removed from the layout. */
    public static void setSlugName(android.widget.TextView view, String slugName) {
        view.setText(slugName);
        view.setVisibility(slugName == null || slugName.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Sets the view's background to the drawable resource; 0 clears it. */
    public static void setBackgroundResource(View view, int backgroundResource) {
        view.setBackgroundResource(backgroundResource);
    }
}
