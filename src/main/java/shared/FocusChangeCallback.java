/*
 * Adapts View.OnFocusChangeListener to a one-argument callback that passes on only whether the
 * view has focus.
 */
package shared;

import android.view.View;

/**
 * A binding's focus listener: a focus change of the view goes to the binding's onFocusChanged.
 */
public class FocusChangeCallback implements View.OnFocusChangeListener {

    private final Listener listener;

    /** sourceId names the view for the binding; its one focus listener needs no id. */
    public FocusChangeCallback(Listener listener, int sourceId) {
        this.listener = listener;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The view is dropped, so a listener shared by several views cannot tell which one
        // changed.
        listener.onFocusChanged(hasFocus);
    }

    public interface Listener {
        void onFocusChanged(boolean hasFocus);
    }
}
