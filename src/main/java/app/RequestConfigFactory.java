/*
 * A provider of Config: create stores the three providers, and every get asks each of them once,
 * in order, and wraps the results in a new Config. Nothing is cached here, so whether the parts
 * are shared depends on the providers passed in.
 */
package app;

import com.app.dream11.core.service.HttpInterface;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Gathers what the app service requests with: the endpoints, the service client and the timed
 * client, each read from its provider on every get().
 */
final class RequestConfigFactory implements Provider<RequestConfigFactory.Config> {
    private final Provider<HttpInterface> httpInterface;
    private final Provider<MenuFactory> service;
    private final Provider<OkHttpClient> timedClient;

    /**
     * Private, so instances come only from create.
     */
    private RequestConfigFactory(Provider<HttpInterface> httpInterface, Provider<MenuFactory> service,
            Provider<OkHttpClient> timedClient) {
        this.httpInterface = httpInterface;
        this.service = service;
        this.timedClient = timedClient;
    }

    static RequestConfigFactory create(Provider<HttpInterface> httpInterface, Provider<MenuFactory> service,
            Provider<OkHttpClient> timedClient) {
        return new RequestConfigFactory(httpInterface, service, timedClient);
    }

    @Override
    public Config get() {
        return new Config(httpInterface.get(), service.get(), timedClient.get());
    }

    /**
     * Package-private holder whose final fields are read directly by code in package app.
     */
    static final class Config {
        final HttpInterface httpInterface;
        final MenuFactory service;
        final OkHttpClient timedClient;

        Config(HttpInterface httpInterface, MenuFactory service, OkHttpClient timedClient) {
            this.httpInterface = httpInterface;
            this.service = service;
            this.timedClient = timedClient;
        }
    }
}
