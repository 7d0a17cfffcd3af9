/*
 * Wraps an iterator, forwarding hasNext and next, but refuses remove until next has been called on
 * the wrapper, so elements the delegate consumed before wrapping cannot be removed through it.
 */
package o;

import java.util.Iterator;

class SkipIterator
implements Iterator {
    final Iterator delegate;
    boolean atStart;

    SkipIterator(Iterator iterator) {
        this.delegate = iterator;
        this.atStart = true;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Object next() {
        Object element = this.delegate.next();
        this.atStart = false;
        return element;
    }

    @Override
    public void remove() {
        // Removal is only allowed once next() has been called.
        Checks.checkState(!this.atStart);
        this.delegate.remove();
    }
}
