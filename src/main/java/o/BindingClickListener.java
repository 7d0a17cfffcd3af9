package o;

import android.view.View;

/**
 * The click listener that data bindings hand to their views: each click goes back to the binding
 * with the source id that the binding gave it.
 */
public final class BindingClickListener implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.listener.onClick(this.sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
