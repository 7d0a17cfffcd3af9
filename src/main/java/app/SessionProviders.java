/*
 * Builds the DI provider for HttpClientFactory: each get() asks the module for its URL preview
 * service and casts the result to HttpClientFactory.
 */
package app;

import com.app.dream11.di.services.ServiceModule;
import javax.inject.Provider;

/**
 * The URL preview service, as the service module makes it.
 */
final class SessionProviders {
    private SessionProviders() {
    }

    static Provider<HttpClientFactory> provideSession(ServiceModule module, Provider<ListenerSupplier> device,
            Provider<WebViewConfig> platformService, Provider<LoggerFactory> appService) {
        return () -> (HttpClientFactory) module.provideUrlPreviewService();
    }
}
