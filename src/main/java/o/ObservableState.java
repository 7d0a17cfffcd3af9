/*
 * A pull-style read: getValue returns whatever the holder holds now.
 */
package o;

/**
 * A value that can be read at any time, such as the number of slots a SlotPool holds.
 */
public interface ObservableState<T> {
    T getValue();
}
