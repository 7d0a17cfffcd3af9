/*
 * DoubleCheck.lazy caches the first result with thread-safe double-checked locking, so concurrent
 * get calls still ask the provider only once.
 */
package o;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wraps the graph's providers: Instrument makes a Lazy that asks its provider once, on first get.
 */
public final class ObservableParcelable {
    private ObservableParcelable() {
    }

    public static <T> Lazy<T> Instrument(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
