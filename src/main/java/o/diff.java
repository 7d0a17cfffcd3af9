/*
 * Listener for single-item changes and whole-list changes; InstrumentAction by default just calls
 * onListChanged.
 */
package o;

import java.util.List;

public interface diff<T>
{
    void onItemChanged(final T p0);

    void onListChanged(final List<? extends T> p0);

    default void InstrumentAction(final List<? extends T> p0) {
        onListChanged(p0);
    }
}
