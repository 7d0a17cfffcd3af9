/*
 * A subclass supplies get and getSize; AbstractList's mutators then throw
 * UnsupportedOperationException.
 */
package o;

import java.util.AbstractList;

/**
 * A read-only list whose size comes from getSize.
 */
public abstract class BaseReadOnlyList<T> extends AbstractList<T> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
