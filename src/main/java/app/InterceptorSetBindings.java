/*
 * Each get derives a new client from the core provider and adds a new InterceptorFactory as a
 * network interceptor. That interceptor runs for every network attempt, redirects included, but
 * not for responses served from the cache.
 */
package app;

import com.app.dream11.di.module.NetworkModule;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The core's client with the device's headers as a network interceptor.
 */
final class InterceptorSetBindings {
    private InterceptorSetBindings() {
    }

    static Provider<OkHttpClient> provideInterceptorSet(NetworkModule module, Provider<OkHttpClient> core,
            Provider<InterceptorFactory> interceptor, Provider<ListenerSupplier> device) {
        return () -> core.get().newBuilder().addNetworkInterceptor(interceptor.get()).build();
    }
}
