/*
 * A static entry point with no state: of hands the provider to LazyProviders.lazy and returns the
 * resulting Lazy.
 */
package o;

import common.LazyProviders;

import dagger.Lazy;

import javax.inject.Provider;

/** LazyProviders under the name the service factories call. */
public final class Lazies {
    private Lazies() {
    }

    public static <T> Lazy<T> of(Provider<T> provider) {
        return LazyProviders.lazy(provider);
    }
}
