/*
 * Each method sets one ServiceFactory field to the method reference lazy::get. The bound service
 * is therefore only created when the factory first calls that field. Dagger's Lazy gives the same
 * instance on later calls. Every method writes a different field, so the calls may run in any
 * order, but all must run before the factory reads its fields. A field left unset stays whatever
 * ServiceFactory starts it as.
 */
package app;

import com.app.dream11.core.factory.ServiceFactory;

import dagger.Lazy;

/**
 * Sets the injected members of a ServiceFactory, each as a lazy of its bound service.
 */
final class FactoryInjector {
    private FactoryInjector() {
    }

    static void injectListenerSupplier(ServiceFactory factory, Lazy<ListenerSupplier> device) {
        // The reference captures the Lazy itself, not a service instance, so no service is built
        // during injection.
        factory.device = device::get;
    }

    static void injectLogger(ServiceFactory factory, Lazy<LoggerFactory> appService) {
        factory.appService = appService::get;
    }

    static void injectWebViewConfig(ServiceFactory factory, Lazy<WebViewConfig> platformService) {
        factory.platformService = platformService::get;
    }

    static void injectOnDestroy(ServiceFactory factory, Lazy<OnDestroyFactory> chatService) {
        factory.chatService = chatService::get;
    }

    static void injectCustomView(ServiceFactory factory, Lazy<CustomViewFactory> eventServicesManager) {
        factory.eventServicesManager = eventServicesManager::get;
    }

    static void injectRetrofit(ServiceFactory factory, Lazy<RetrofitFactory> externalServices) {
        factory.externalServices = externalServices::get;
    }

    static void injectHomeAsUp(ServiceFactory factory, Lazy<HomeAsUpIndicator> eventServices) {
        factory.eventServices = eventServices::get;
    }

    static void injectHideOnScroll(ServiceFactory factory, Lazy<HideOnScrollFactory> experimentServices) {
        factory.experimentServices = experimentServices::get;
    }

    static void injectCookieJar(ServiceFactory factory, Lazy<CookieJarFactory> httpClient) {
        factory.httpClient = httpClient::get;
    }

    static void injectCache(ServiceFactory factory, Lazy<CacheFactory> gameConfigService) {
        factory.gameConfigService = gameConfigService::get;
    }

    /**
     * The HttpClientFactory binding goes into urlPreviewService, just as each binding here goes
     * into the field of its own method.
     */
    static void injectHttpClient(ServiceFactory factory, Lazy<HttpClientFactory> urlPreviewService) {
        factory.urlPreviewService = urlPreviewService::get;
    }
}
