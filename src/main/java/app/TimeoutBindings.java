/*
 * Builds the DI provider for OkHttpClient: each get() reads the proxy selector and the seconds
 * again and builds a fresh client.
 */
package app;

import com.app.dream11.di.module.NetworkModule;
import java.net.ProxySelector;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * A client that waits the given seconds to connect, read and write, through the given proxies.
 */
final class TimeoutBindings {
    private TimeoutBindings() {
    }

    static Provider<OkHttpClient> provideTimeout(NetworkModule module, Provider<ProxySelector> proxy,
            Provider<Integer> seconds) {
        return () -> {
            // The seconds are read once, so all three timeouts share the value; for example, 60
            // gives 60-second connect, read and write timeouts.
            int timeout = seconds.get();
            return new OkHttpClient.Builder().proxySelector(proxy.get()).connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS).writeTimeout(timeout, TimeUnit.SECONDS).build();
        };
    }
}
