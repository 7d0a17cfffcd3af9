/*
 * Adapts a FirebasePerformanceModule to a javax.inject Provider by method reference, so each get()
 * calls providesFirebaseInstallations on that module again.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

import javax.inject.Provider;

/**
 * The module's app installation.
 */
public final class InstallationsProviderFactory {
    private InstallationsProviderFactory() {
    }

    public static Provider<InstallationsHandle> create(FirebasePerformanceModule module) {
        return module::providesFirebaseInstallations;
    }
}
