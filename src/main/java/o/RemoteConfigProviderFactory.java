/*
 * Static factory that wraps the performance module's providesRemoteConfigComponent as a javax
 * Provider; each get calls the module again, with no caching here.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

import javax.inject.Provider;

/**
 * The module's provider of the remote config component.
 */
public final class RemoteConfigProviderFactory {
    private RemoteConfigProviderFactory() {
    }

    public static Provider<Provider2<RemoteConfigHandle>> create(FirebasePerformanceModule module) {
        return module::providesRemoteConfigComponent;
    }
}
