/*
 * The listener and id are fixed at construction. Each click calls the listener at once with that
 * id and the clicked view, so one listener serving several views can branch on sourceId.
 */
package shared;

import android.view.View;

/**
 * A binding's click listener: a click on the view goes to the binding's onCallbackClick with the
 * id that the binding gave this callback, so one binding can tell its clickable views apart.
 */
public class ClickCallback implements View.OnClickListener {

    private final Listener listener;
    private final int sourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(sourceId, view);
    }

    public interface Listener {
        void onCallbackClick(int sourceId, View view);
    }
}
