/*
 * A single-method callback that each RadioItemViewModel stores and hands out unchanged.
 */
package o;

/**
 * Told when a radio row is clicked, with the row's view model.
 */
public interface RadioItemClickHandler {
    void onItemClicked(RadioItemViewModel item);
}
