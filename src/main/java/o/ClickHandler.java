/*
 * Forwards a view click, with a fixed source id, to a Listener until Helper.hide sets the hidden
 * flag, after which clicks are dropped. Nothing clears the flag again, so hiding lasts for the
 * handler's life.
 */
package o;

import android.view.View;

/**
 * The click listener that a data binding creates for each bound click: it hands the click to its
 * binding together with the source id that the binding gave it.
 */
public final class ClickHandler implements View.OnClickListener {
    /** Bindings write the click hook under one of two names; the one not written hands on to the other. */
    public interface Listener {
        /**
         * If a listener overrides neither method, a click reaches the empty onClick and does
         * nothing.
         */
        default void _internalCallbackOnClick(int sourceId, View view) {
            onClick(sourceId, view);
        }

        default void onClick(int sourceId, View view) {
        }
    }

    /**
     * One shared Helper; it holds no state of its own.
     */
    public static final Helper helper = new Helper();

    /** Hides a handler: it passes no more clicks to its binding. */
    public static final class Helper {
        public void hide(ClickHandler handler) {
            handler.hidden = true;
        }
    }

    private final Listener listener;
    private boolean hidden;
    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (!hidden) listener._internalCallbackOnClick(sourceId, view);
    }
}
