/*
 * Returns a provider that builds a new interceptor factory on every get, using the device and core
 * handle fetched at that moment.
 */
package app;

import com.app.dream11.di.module.NetworkModule;
import javax.inject.Provider;

/**
 * The device's header interceptor over the core's client; unscoped, so each get() makes one.
 */
final class LoggerBindings {
    private LoggerBindings() {
    }

    static Provider<InterceptorFactory> provideLogger(NetworkModule module, Provider<ListenerSupplier> device,
            Provider<ListenerHandle> core) {
        return () -> new InterceptorFactory(device.get(), core.get());
    }
}
