/*
 * Wraps the module's providesConfigResolver as a Provider; every get() calls the module afresh,
 * and the returned provider keeps no instance of its own.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

import javax.inject.Provider;

/**
 * The module's config resolver.
 */
public final class ConfigResolverProviderFactory {
    private ConfigResolverProviderFactory() {
    }

    public static Provider<PerfConfigResolver> create(FirebasePerformanceModule module) {
        return module::providesConfigResolver;
    }
}
