/*
 * Dependency container that exposes CoreServices, built from a fresh CoreModule, through a
 * provider wrapped by CachedProvider.of. Factory.create builds a new component with its own
 * CoreModule on every call.
 */
package o;

import com.app.dream11.di.CoreModule;

import javax.inject.Provider;

public final class FrozenStateComponent implements CoreComponent {
    private Provider<CoreServices> coreServicesProvider;

    private FrozenStateComponent(CoreModule coreModule) {

        initialize(coreModule);
    }

    /**
     * Each factory() call returns a new Factory, and nothing here holds a shared component.
     */
    public static CoreComponent.Creator factory() {
        return new Factory();
    }

    private void initialize(final CoreModule coreModule) {
        // The other module providers are set up as well, but only the services provider is kept.
        CachedProvider.of(AnimationUpdateProviderFactory.create(coreModule));
        CachedProvider.of(CoreResourcesFactory.create(coreModule));
        CachedProvider.of(CoreEventsFactory.create(coreModule));
        CachedProvider.of(TakePictureProviderFactory.create(coreModule));
        this.coreServicesProvider = CachedProvider.of(CompanionWidgetProviderFactory.create(coreModule));
    }

    @Override
    public CoreServices coreServices() {
        return this.coreServicesProvider.get();
    }

    static final class Factory implements CoreComponent.Creator {

        private Factory() {
        }

        @Override
        public CoreComponent create() {
            // Because create makes a new CoreModule each time, separate components never share a
            // module instance.
            return new FrozenStateComponent(new CoreModule());
        }
    }
}
