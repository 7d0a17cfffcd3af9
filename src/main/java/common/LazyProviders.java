/*
 * A static-only helper over Dagger's DoubleCheck, whose Lazy calls the provider under a lock at
 * most once and caches the result.
 */
package common;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wraps a provider as a Lazy that asks it once, on the first get(), and keeps the value.
 */
public final class LazyProviders {

    private LazyProviders() {
    }

    public static <T> Lazy<T> lazy(Provider<T> provider) {
        return DoubleCheck.lazy(provider);
    }
}
