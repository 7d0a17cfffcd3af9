/*
 * Gathers items in the order they are added, through a chainable builder; the outer class cannot
 * be instantiated.
 */
package app;

import java.util.ArrayList;
import java.util.List;

/** Collects the repeated items of a packet, such as its user properties. */
public final class ItemList {
    private ItemList() {}

    public static class Builder<E> {
        final List<E> items = new ArrayList<>();

        /**
         * Duplicates and nulls are kept, as ArrayList keeps them, and the same builder is returned
         * so that calls chain.
         */
        public Builder<E> add(E item) {
            items.add(item);
            return this;
        }
    }
}
