/*
 * Obtains a SpanAssigner from NetworkModule.provideSpans, giving the module a dagger
 * Lazy<DebugNamer> rather than a DebugNamer. get() calls LazyProviders.lazy on the stored provider
 * on each call, so how and when the namer is fetched is left to that wrapper and the module.
 * provide() forwards to get().
 */
package o;

import com.app.dream11.di.module.NetworkModule;
import common.LazyProviders;

import dagger.Lazy;

import javax.inject.Provider;

public final class SpansProviderFactory implements ObservableSupplier {
    private final NetworkModule networkModule;
    private final Provider<DebugNamer> provider;

    @Override
    public Object provide() {
        return get();
    }

    public SpansProviderFactory(NetworkModule networkModule, Provider<DebugNamer> provider) {
        this.networkModule = networkModule;
        this.provider = provider;
    }

    public SpanAssigner get() {
        return provideSpans(this.networkModule, LazyProviders.lazy(this.provider));
    }

    public static SpansProviderFactory create(NetworkModule networkModule, Provider<DebugNamer> provider) {
        return new SpansProviderFactory(networkModule, provider);
    }

    public static SpanAssigner provideSpans(NetworkModule networkModule, Lazy<DebugNamer> lazy) {
        return ProvisionChecks.checkNotNull(networkModule.provideSpans(lazy));
    }
}
