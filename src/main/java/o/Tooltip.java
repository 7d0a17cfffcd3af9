/*
 * onEvent(tooltip) lets a caller run the hook through a static call.
 */
package o;

/**
 * A tooltip's event hook, run by TooltipConsumer when the event it waits on arrives.
 */
public interface Tooltip {
    void onEvent();

    /** Runs the tooltip's event hook. */
    static void onEvent(Tooltip tooltip) {
        tooltip.onEvent();
    }
}
