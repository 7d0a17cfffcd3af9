/*
 * Produces a CreateCallback through NetworkModule.provideOnCreate, passing it a Context obtained
 * from an injected Provider<Context>. Each get() first fetches a Context from that provider and
 * then asks the module, and provide() forwards to get(). The static provideOnCreate accepts a
 * Context directly, without the provider.
 */
package o;

import android.content.Context;

import com.app.dream11.di.module.NetworkModule;

import javax.inject.Provider;

public final class OnCreateProviderFactory implements ObservableSupplier {
    private final NetworkModule networkModule;
    private final Provider<Context> contextProvider;

    @Override
    public Object provide() {
        return get();
    }

    public OnCreateProviderFactory(NetworkModule networkModule, Provider<Context> provider) {
        this.networkModule = networkModule;
        this.contextProvider = provider;
    }

    public CreateCallback get() {
        return provideOnCreate(this.networkModule, this.contextProvider.get());
    }

    public static OnCreateProviderFactory create(NetworkModule networkModule, Provider<Context> provider) {
        return new OnCreateProviderFactory(networkModule, provider);
    }

    public static CreateCallback provideOnCreate(NetworkModule networkModule, Context context) {
        return ProvisionChecks.checkNotNull(networkModule.provideOnCreate(context));
    }
}
