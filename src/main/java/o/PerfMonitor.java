/*
 * A plain holder that keeps the Firebase app, its setting sources and its sending services in
 * public final fields; the constructor only assigns them.
 */
package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.session.SessionManager;

/**
 * The performance monitor of a Firebase app, with what it reads its settings from (remote config,
 * the config manager and resolver) and what it sends through (installations, transport, sessions).
 */
public final class PerfMonitor {
    public final FirebaseApp firebaseApp;
    /**
     * Remote config and transport are held as Provider2 wrappers, while installations is held
     * directly.
     */
    public final Provider2<RemoteConfigHandle> remoteConfig;
    public final InstallationsHandle installations;
    public final Provider2<TransportHandle> transport;
    public final PerfConfigManager configManager;
    public final PerfConfigResolver configResolver;
    public final SessionManager sessionManager;

    /**
     * No argument is checked, so a null passed in is stored as null.
     */
    public PerfMonitor(FirebaseApp firebaseApp, Provider2<RemoteConfigHandle> remoteConfig, InstallationsHandle installations,
            Provider2<TransportHandle> transport, PerfConfigManager configManager, PerfConfigResolver configResolver,
            SessionManager sessionManager) {
        this.firebaseApp = firebaseApp;
        this.remoteConfig = remoteConfig;
        this.installations = installations;
        this.transport = transport;
        this.configManager = configManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
