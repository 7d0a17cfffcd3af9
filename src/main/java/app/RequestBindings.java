/*
 * Each get builds a new LoggerFactory from the module's application and a fresh request config,
 * since that config's provider assembles one per get.
 */
package app;

import com.app.dream11.di.module.NetworkModule;
import javax.inject.Provider;

/**
 * The app service over the application and what it requests with.
 */
final class RequestBindings {
    private RequestBindings() {
    }

    static Provider<LoggerFactory> provideRequest(NetworkModule module, Provider<RequestConfigFactory.Config> requests) {
        return () -> new LoggerFactory(module.provideApplication(), requests.get());
    }
}
