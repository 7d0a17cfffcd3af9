/*
 * Wraps the module's events service in a Provider; each get asks the module again and casts the
 * result to HomeAsUpIndicator.
 */
package app;

import com.app.dream11.di.services.ServiceModule;
import javax.inject.Provider;

/**
 * The events service, as the service module keeps it.
 */
final class CacheProviders {
    private CacheProviders() {
    }

    static Provider<HomeAsUpIndicator> provideCache(ServiceModule module, Provider<ListenerSupplier> device) {
        return () -> (HomeAsUpIndicator) module.provideEventServices();
    }
}
