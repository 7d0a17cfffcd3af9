// Stand-in for Firebase Performance's injection module (Firebase Performance isn't served): holds
// what the performance component is built from (the app, its installation, the remote config and
// transport providers) and the one config manager, config resolver and session manager it makes.
package com.google.firebase.perf.injection.modules;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.session.SessionManager;

import o.InstallationsHandle;
import o.PerfConfigManager;
import o.PerfConfigResolver;
import o.Provider2;
import o.RemoteConfigHandle;
import o.TransportHandle;

public class FirebasePerformanceModule {
    private final FirebaseApp firebaseApp;
    private final InstallationsHandle installations;
    private final Provider2<RemoteConfigHandle> remoteConfig;
    private final Provider2<TransportHandle> transport;
    private final PerfConfigManager configManager = new PerfConfigManager();
    /**
     * Firebase's module hands out the process-wide ConfigResolver and SessionManager singletons;
     * here each module makes its own instances, so two modules share neither.
     */
    private final PerfConfigResolver configResolver = new PerfConfigResolver();
    private final SessionManager sessionManager = new SessionManager();

    public FirebasePerformanceModule(FirebaseApp firebaseApp, InstallationsHandle installations,
            Provider2<RemoteConfigHandle> remoteConfig, Provider2<TransportHandle> transport) {
        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.remoteConfig = remoteConfig;
        this.transport = transport;
    }

    public FirebaseApp providesFirebaseApp() {
        return firebaseApp;
    }

    public Provider2<RemoteConfigHandle> providesRemoteConfigComponent() {
        return remoteConfig;
    }

    public InstallationsHandle providesFirebaseInstallations() {
        return installations;
    }

    public Provider2<TransportHandle> providesTransportFactoryProvider() {
        return transport;
    }

    public PerfConfigManager providesConfigManager() {
        return configManager;
    }

    public PerfConfigResolver providesConfigResolver() {
        return configResolver;
    }

    public SessionManager providesSessionManager() {
        return sessionManager;
    }
}
