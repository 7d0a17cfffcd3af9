/*
 * Each get asks the service module for an events manager. It returns that manager's ah$a method as
 * the CustomViewFactory, bound to the manager fetched on that call.
 */
package app;

import com.app.dream11.di.services.ServiceModule;
import javax.inject.Provider;
import o.EventServicesManager;

/**
 * The events manager, as the service module makes it.
 */
final class HeaderProviders {
    private HeaderProviders() {
    }

    static Provider<CustomViewFactory> provideHeaders(ServiceModule module, Provider<ListenerSupplier> device) {
        return () -> {
            EventServicesManager manager = module.provideEventServicesManager();
            return manager::ah$a;
        };
    }
}
