/*
 * Builds a Provider whose get method asks the module for its FirebaseApp. It calls the module
 * again on each get and caches nothing itself.
 */
package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

import javax.inject.Provider;

/**
 * The module's Firebase app.
 */
public final class FirebaseAppProviderFactory {
    private FirebaseAppProviderFactory() {
    }

    public static Provider<FirebaseApp> create(FirebasePerformanceModule module) {
        return module::providesFirebaseApp;
    }
}
