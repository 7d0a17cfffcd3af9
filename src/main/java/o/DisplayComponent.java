/*
 * Dependency container that builds a PerfMonitor from a FirebasePerformanceModule. The module
 * yields providers for the Firebase app, remote config, installations, transport, config manager,
 * config resolver and session manager, and all of them feed one PerfMonitor factory. Builder takes
 * the module before build, and perfMonitor reads from the wrapped provider.
 */
package o;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

import javax.inject.Provider;

public final class DisplayComponent implements PerfComponent {
    private Provider<PerfMonitor> gestureDetector;
    private Provider<PerfConfigResolver> configResolverProvider;
    private Provider<Provider2<RemoteConfigHandle>> keyboardClusterProvider;
    private Provider<PerfConfigManager> gravityProvider;
    private Provider<InstallationsHandle> spanValidityProvider;
    private Provider<Provider2<TransportHandle>> blendProvider;
    private Provider<FirebaseApp> firebaseAppProvider;

    /**
     * The constructor is private, so within this file an instance is made only through
     * Builder.build.
     */
    private DisplayComponent(FirebasePerformanceModule activityModule) {
        initialize(activityModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FirebasePerformanceModule activityModule) {
        this.firebaseAppProvider = FirebaseAppProviderFactory.create(activityModule);
        this.keyboardClusterProvider = RemoteConfigProviderFactory.create(activityModule);
        this.spanValidityProvider = InstallationsProviderFactory.create(activityModule);
        this.blendProvider = TransportProviderFactory.create(activityModule);
        this.gravityProvider = ConfigManagerProviderFactory.create(activityModule);
        this.configResolverProvider = ConfigResolverProviderFactory.create(activityModule);
        // Only the monitor factory is wrapped with CachedProvider.of; the session manager provider
        // is created inline and is not stored in a field.
        this.gestureDetector = CachedProvider.of(PerfMonitorFactory.create(firebaseAppProvider, keyboardClusterProvider, spanValidityProvider, blendProvider, gravityProvider, configResolverProvider, SessionManagerProviderFactory.create(activityModule)));
    }

    @Override
    public PerfMonitor perfMonitor() {
        return gestureDetector.get();
    }

    public static final class Builder {
        private FirebasePerformanceModule module;

        private Builder() {
        }

        public Builder module(FirebasePerformanceModule module) {
            this.module = BuilderChecks.checkNotNull(module);
            return this;
        }

        public PerfComponent build() {
            // build is meant to follow module(...), and the module is checked here before the
            // component is created.
            BuilderChecks.checkRequirement(module, FirebasePerformanceModule.class);
            return new DisplayComponent(module);
        }
    }
}
