/*
 * Each get asks the interceptor provider for a factory and calls client(), so every get builds a
 * new OkHttpClient from the core's.
 */
package app;

import com.app.dream11.di.module.NetworkModule;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The endpoints' client: the core's client with the device's headers.
 */
final class InterceptorBindings {
    private InterceptorBindings() {
    }

    static Provider<OkHttpClient> provideInterceptors(NetworkModule module, Provider<InterceptorFactory> interceptor) {
        return () -> interceptor.get().client();
    }
}
