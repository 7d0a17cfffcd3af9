/*
 * Builds the DI provider for HideOnScrollFactory from the service module's experiment service.
 */
package app;

import com.app.dream11.di.services.ServiceModule;
import javax.inject.Provider;
import o.ExperimentService;

/**
 * The experiments service, as the service module makes it.
 */
final class SocketProviders {
    private SocketProviders() {
    }

    static Provider<HideOnScrollFactory> provideSocket(ServiceModule module, Provider<LoggerFactory> appService,
            Provider<ListenerSupplier> device) {
        return () -> {
            ExperimentService experiments = module.provideExperimentService();
            // The service is fetched once per get(), and the single method of the returned factory
            // forwards to the service's $values.
            return experiments::$values;
        };
    }
}
