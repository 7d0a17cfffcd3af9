/*
 * A base for iterators over read-only lists. The three mutators are final and always throw
 * UnsupportedOperationException, so subclasses supply only navigation: next, previous and the
 * index queries.
 */
package o;

import java.util.ListIterator;

/**
 * A ListIterator that can't change its list: add, set and remove throw.
 */
public abstract class ReadOnlyListIterator<E> implements ListIterator<E> {
    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
