/*
 * singleton and get both wrap the provider in dagger's DoubleCheck, which keeps the first value
 * under double-checked locking, so concurrent first calls still yield one shared value.
 */
package app;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Scopes of the app component: a provider kept as a singleton, and a lazy view of a provider.
 */
final class ScopedProviders {
    private ScopedProviders() {
    }

    /** Makes the value on the first get() and hands out that same value afterwards. */
    static <T> Provider<T> singleton(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    /** A lazy that asks the provider once, on its first get(). */
    static <T> Lazy<T> get(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
