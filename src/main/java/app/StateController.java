/*
 * Declares a controller that is initialised with axes and values, advanced through progress and
 * state updates, and stopped or reset.
 */
package app;

public interface StateController {
    SelectorHider getListSelectorHider();

    boolean dispatchProgress(long esc, float amount);

    boolean isActive();

    void stop();

    void reset();

    long getTimestamp();

    void update();

    void init(VariationAxis[] fontVariationAxes, StateValue[] values);

    boolean updateState(long utc, float gpu, boolean deltaTime, long temperature);
}
