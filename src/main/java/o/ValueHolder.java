/*
 * Re-declares Provider.get so callers typed on ValueHolder get a T back.
 */
package o;

import javax.inject.Provider;

/**
 * A provider that holds its value; get hands it out.
 */
public interface ValueHolder<T> extends Provider<T> {
    @Override
    T get();
}
