/*
 * Turns the module's transport factory provider method into a javax.inject Provider. Each get()
 * calls the module method again, so nothing is cached here.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

import javax.inject.Provider;

/**
 * The module's provider of the transport.
 */
public final class TransportProviderFactory {
    private TransportProviderFactory() {
    }

    public static Provider<Provider2<TransportHandle>> create(FirebasePerformanceModule module) {
        return module::providesTransportFactoryProvider;
    }
}
