/*
 * Supplies a Context by asking NetworkModule.provideApplication(), with the result typed here as
 * Context. provide() forwards to get(), and get() forwards to the static provideContext, so
 * repeated calls go back to the module each time. Only the module reference is stored.
 */
package o;

import android.content.Context;

import com.app.dream11.di.module.NetworkModule;

public final class ContextProviderFactory implements ObservableSupplier {
    private final NetworkModule networkModule;

    @Override
    public Object provide() {
        return get();
    }

    public ContextProviderFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    public Context get() {
        return provideContext(this.networkModule);
    }

    public static ContextProviderFactory create(NetworkModule networkModule) {
        return new ContextProviderFactory(networkModule);
    }

    public static Context provideContext(NetworkModule networkModule) {
        return ProvisionChecks.checkNotNull(networkModule.provideApplication());
    }
}
