/*
 * Adapts the module's providesSessionManager to a javax.inject Provider. Every get calls that
 * method again, so whether one instance is reused depends on the module.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;
import com.google.firebase.perf.session.SessionManager;

import javax.inject.Provider;

/**
 * The module's session manager.
 */
public final class SessionManagerProviderFactory {
    private SessionManagerProviderFactory() {
    }

    public static Provider<SessionManager> create(FirebasePerformanceModule module) {
        return module::providesSessionManager;
    }
}
