package o;

import android.view.View;

/** A binding's click listener that hands the click to its binding with the source id. */
public final class BindingClickCallback implements View.OnClickListener {
    public interface Listener {
        void onBindingClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public BindingClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onBindingClick(sourceId, view);
    }
}
