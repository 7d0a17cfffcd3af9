/*
 * Static helpers that layouts call to wire click commands, focus listeners and visibility onto
 * views.
 */
package shared;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding adapters of the chat input bar: click commands, focus listeners and visibility.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** A click on the view runs the command; a null command removes the click handling. */
    public static void bindCommand(View view, final Function0<Unit> command) {
        // A lambda is built only for a non-null command. A null command clears any earlier click
        // listener rather than setting one.
        view.setOnClickListener(command == null ? null : v -> command.invoke());
    }

    public static void bindFocusChangeListener(View view, View.OnFocusChangeListener listener) {
        // Passing null clears the view's focus listener.
        view.setOnFocusChangeListener(listener);
    }

    /** Shows the view when visible is true; false or null removes it from the layout. */
    public static void toVisibility(View view, Boolean visible) {
        o.ChatBindingAdapters.setVisible(view, visible);
    }
}
