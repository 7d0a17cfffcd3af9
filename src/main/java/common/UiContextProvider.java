package common;

import com.app.dream11.di.services.ServiceModule;

import dagger.Lazy;

import javax.inject.Provider;

import o.ObservableSupplier;

/**
 * Supplies a UiContext by handing the service module the source and settings providers wrapped as
 * Lazy, then passing the module's result through ProvisionChecks.requireProvided. Every get call
 * repeats this whole path.
 */
public final class UiContextProvider implements ObservableSupplier {
    private final ServiceModule module;
    private final Provider<UiContextSource> firstProvider;
    private final Provider<UiContextSettings> secondProvider;

    public UiContextProvider(ServiceModule serviceModule, Provider<UiContextSource> provider, Provider<UiContextSettings> provider2) {
        this.module = serviceModule;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public UiContext createUiContext() {
        // New Lazy wrappers are made on each call, so nothing is cached at this level; whether the
        // source and settings are created at all is up to the module.
        return provideUiContext(this.module, LazyProviders.lazy(this.firstProvider), LazyProviders.lazy(this.secondProvider));
    }

    public static UiContextProvider create(ServiceModule serviceModule, Provider<UiContextSource> provider, Provider<UiContextSettings> provider2) {
        return new UiContextProvider(serviceModule, provider, provider2);
    }

    public static UiContext provideUiContext(ServiceModule serviceModule, Lazy<UiContextSource> lazy, Lazy<UiContextSettings> lazy2) {
        return ProvisionChecks.requireProvided(serviceModule.provideUiContext(lazy, lazy2));
    }

    @Override
    public Object get() {
        return createUiContext();
    }
}
