/*
 * Each call returns a new, empty ArrayList presized to capacity, so callers never share lists; a
 * negative capacity makes call throw IllegalArgumentException.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Makes a new empty list with the given initial capacity on each call. */
final class CapacityCallable implements Callable<List<Object>> {
    private final int capacity;

    CapacityCallable(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public List<Object> call() {
        return new ArrayList<>(capacity);
    }
}
