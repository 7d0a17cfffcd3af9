/*
 * Each call to of builds a new provider, so the value is kept per returned provider, not per
 * factory.
 */
package o;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Wraps a module factory so that its value is made once, on the first get, and then kept; hands on
 * to dagger's DoubleCheck.
 */
public final class CachedProvider {
    private CachedProvider() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Provider<T> of(ObservableSupplier factory) {
        return DoubleCheck.provider((Provider<T>) () -> (T) factory.get());
    }
}
