/*
 * Builds the DI provider for MenuFactory: each get() makes a new MenuFactory around the
 * OkHttpClient that the client provider gives at that moment.
 */
package app;

import com.app.dream11.di.module.NetworkModule;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The app's service client.
 */
final class ServiceBindings {
    private ServiceBindings() {
    }

    static Provider<MenuFactory> provideService(NetworkModule module, Provider<OkHttpClient> client,
            Provider<ListenerSupplier> device) {
        return () -> new MenuFactory(client.get());
    }
}
