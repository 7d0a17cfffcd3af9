/*
 * Two callbacks, one given the whole list and one given a single element.
 */
package o;

import java.util.List;

/**
 * Observes data: a whole list, or one element (Oscillator).
 */
public interface DataObserver<T> {
    void onData(List<? extends T> data);

    void onElement(T element);
}
