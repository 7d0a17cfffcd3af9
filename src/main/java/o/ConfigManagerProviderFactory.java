/*
 * Wraps the module's providesConfigManager as a Provider; each get() on it calls the module again,
 * so nothing is cached here.
 */
package o;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

import javax.inject.Provider;

/**
 * The module's config manager.
 */
public final class ConfigManagerProviderFactory {
    private ConfigManagerProviderFactory() {
    }

    public static Provider<PerfConfigManager> create(FirebasePerformanceModule module) {
        return module::providesConfigManager;
    }
}
