/*
 * Only a namespace for ClickHandler and never built; the static handleClick just calls the
 * handler's onClick.
 */
package o;

/**
 * Holds the click hook that ViewClickListener routes view clicks to.
 */
public final class TooltipCompatHandler {
    private TooltipCompatHandler() {
    }

    public interface ClickHandler {
        void onClick();

        /** Runs the handler's click hook. */
        static void handleClick(ClickHandler handler) {
            handler.onClick();
        }
    }
}
