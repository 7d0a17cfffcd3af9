/*
 * Builds the DI provider for CacheFactory: each get() asks the module for its game config service
 * and casts it to CacheFactory.
 */
package app;

import com.app.dream11.di.services.ServiceModule;
import javax.inject.Provider;

/**
 * The game config service, as the service module makes it.
 */
final class StorageProviders {
    private StorageProviders() {
    }

    static Provider<CacheFactory> provideStorage(ServiceModule module, Provider<LoggerFactory> appService,
            Provider<ListenerSupplier> device) {
        return () -> (CacheFactory) module.provideGameConfigService();
    }
}
