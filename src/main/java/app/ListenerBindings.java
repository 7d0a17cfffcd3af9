/*
 * Builds a provider that, on each get, asks the core provider for its handle and returns that
 * handle's client. Nothing is cached between calls.
 */
package app;

import com.app.dream11.di.module.NetworkModule;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The core component's client.
 */
final class ListenerBindings {
    private ListenerBindings() {
    }

    static Provider<OkHttpClient> provideListener(NetworkModule module, Provider<ListenerHandle> core) {
        return () -> core.get().client();
    }
}
