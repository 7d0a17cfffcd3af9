/*
 * Builds the DI provider for WebViewConfig: each get() takes the remote config from the logger
 * factory the provider gives and the permission service from the module's platform service, then
 * wraps both.
 */
package app;

import com.app.dream11.di.services.ServiceModule;
import javax.inject.Provider;

/**
 * The platform service: the remote setup of the app service and the device's permissions.
 */
final class ServiceProviders {
    private ServiceProviders() {
    }

    static Provider<WebViewConfig> provideServiceFactory(ServiceModule module, Provider<LoggerFactory> appService,
            Provider<ListenerSupplier> device) {
        return () -> new WebViewConfig(appService.get().getRemoteConfig(),
                module.providePlatformService().getPermissionService());
    }
}
