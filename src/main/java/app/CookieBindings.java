/*
 * Supplies the HTTP interface lazily: nothing is built until the provider's get is called.
 */
package app;

import com.app.dream11.R;
import com.app.dream11.core.service.HttpInterface;
import com.app.dream11.di.module.NetworkModule;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * The app's endpoints, sent to the server at the games_base_url setting.
 */
final class CookieBindings {
    private CookieBindings() {
    }

    static Provider<HttpInterface> provideCookieJar(NetworkModule module, Provider<OkHttpClient> client) {
        // Each get reads the base address from resources and builds a new proxy on the client's
        // current instance; a string that is not a URL makes create throw
        // IllegalArgumentException.
        return () -> EndpointProxy.create(HttpInterface.class,
                module.provideApplication().getString(R.string.games_base_url), client.get());
    }
}
