/*
 * Supplies the service module's tracker service through a Provider. Nothing is built until get is
 * called, and each get builds the service anew. The factory receives the module, the module's
 * device method and the get methods of the other providers, so those values are fetched only when
 * the factory asks for them.
 */
package app;

import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.IEventDataProvider;
import javax.inject.Provider;
import o.dismiss;

/**
 * The trackers' service, which the service module builds from the device, the event data, the
 * screens' remote setup, the events manager and the URL preview service.
 */
final class DispatcherProviders {
    private DispatcherProviders() {
    }

    /**
     * The result of provide is cast to RetrofitFactory, so a result of any other type fails at
     * that point with ClassCastException.
     */
    static Provider<RetrofitFactory> provideDispatcher(ServiceModule module, Provider<ListenerSupplier> device,
            Provider<IEventDataProvider> eventData, Provider<WebViewConfig> platformService,
            Provider<CustomViewFactory> eventServicesManager, Provider<HttpClientFactory> urlPreviewService) {
        // The module's device stores stand for the device here.
        return () -> (RetrofitFactory) dismiss.create(module, module::provideDevice, eventData, platformService::get,
                eventServicesManager::get, urlPreviewService::get).provide();
    }
}
