/*
 * Holds one javax.inject Provider for each PerfMonitor constructor argument. On each get, it asks
 * every provider for its current value and builds a new PerfMonitor from them. The constructor is
 * private, so instances come only from create. Whether a single monitor is shared depends on how
 * the caller scopes this factory, since get caches nothing.
 */
package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.session.SessionManager;

import javax.inject.Provider;

/**
 * Makes a performance monitor from what each provider gives at that moment.
 */
public final class PerfMonitorFactory implements ObservableSupplier {
    private final Provider<FirebaseApp> firebaseApp;
    private final Provider<Provider2<RemoteConfigHandle>> remoteConfig;
    private final Provider<InstallationsHandle> installations;
    private final Provider<Provider2<TransportHandle>> transport;
    private final Provider<PerfConfigManager> configManager;
    private final Provider<PerfConfigResolver> configResolver;
    private final Provider<SessionManager> sessionManager;

    private PerfMonitorFactory(Provider<FirebaseApp> firebaseApp, Provider<Provider2<RemoteConfigHandle>> remoteConfig,
            Provider<InstallationsHandle> installations, Provider<Provider2<TransportHandle>> transport,
            Provider<PerfConfigManager> configManager, Provider<PerfConfigResolver> configResolver,
            Provider<SessionManager> sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfig = remoteConfig;
        this.installations = installations;
        this.transport = transport;
        this.configManager = configManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }

    /**
     * A static factory with the constructor's parameter order. It only stores the providers, so
     * nothing is fetched or built until get.
     */
    public static PerfMonitorFactory create(Provider<FirebaseApp> firebaseApp, Provider<Provider2<RemoteConfigHandle>> remoteConfig,
            Provider<InstallationsHandle> installations, Provider<Provider2<TransportHandle>> transport,
            Provider<PerfConfigManager> configManager, Provider<PerfConfigResolver> configResolver,
            Provider<SessionManager> sessionManager) {
        return new PerfMonitorFactory(firebaseApp, remoteConfig, installations, transport, configManager, configResolver, sessionManager);
    }

    @Override
    public PerfMonitor get() {
        // Java evaluates the arguments left to right, so the providers are queried in field order,
        // firebaseApp first and sessionManager last. If any provider throws, no monitor is built.
        return new PerfMonitor(firebaseApp.get(), remoteConfig.get(), installations.get(), transport.get(), configManager.get(),
                configResolver.get(), sessionManager.get());
    }
}
