package o;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;

import dagger.internal.DoubleCheck;

/**
 * The app component, written out by hand: it fills a ServiceFactory's services from the service
 * module, each made on first use and then kept.
 */
public final class AppComponentBuilder {
    private final NetworkModule networkModule;
    private final ServiceModule serviceModule;

    private AppComponentBuilder(NetworkModule networkModule, ServiceModule serviceModule) {
        this.networkModule = networkModule;
        this.serviceModule = serviceModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ServiceFactory factory) {
        factory.device = DoubleCheck.lazy(serviceModule::provideDeviceInfo);
        factory.appService = DoubleCheck.lazy(serviceModule::provideAppContext);
        factory.platformService = DoubleCheck.lazy(serviceModule::providePlatformService);
        factory.eventServices = DoubleCheck.lazy(serviceModule::provideEventServices);
        factory.eventServicesManager = DoubleCheck.lazy(serviceModule::provideEventServicesManager);
        factory.experimentServices = DoubleCheck.lazy(serviceModule::provideExperimentService);
        factory.chatService = DoubleCheck.lazy(createViewByPrefix.create(serviceModule)::provide);
        factory.httpClient = DoubleCheck.lazy(createViewFromTag.create(serviceModule)::provide);
        factory.gameConfigService = DoubleCheck.lazy(serviceModule::provideGameConfigService);
        factory.urlPreviewService = DoubleCheck.lazy(serviceModule::provideUrlPreviewService);
        // The trackers' service takes the factory's own services, each read on first use.
        dismiss trackers = dismiss.create(serviceModule, serviceModule::provideDevice, networkModule::provideEventData,
                () -> new UiContext(factory.appService.get().getRemoteConfig()), () -> factory.eventServicesManager.get(),
                () -> factory.urlPreviewService.get());
        factory.externalServices = DoubleCheck.lazy(trackers::provide);
    }

    /**
     * Every module must be set before build().
     */
    public static final class Builder {
        private isListening coreComponent;
        private NetworkModule networkModule;
        private ServiceModule serviceModule;

        private Builder() {
        }

        public Builder coreComponent(isListening coreComponent) {
            this.coreComponent = coreComponent;
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = networkModule;
            return this;
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            this.serviceModule = serviceModule;
            return this;
        }

        public AppComponentBuilder build() {
            if (coreComponent == null) {
                throw new IllegalStateException(isListening.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (serviceModule == null) {
                throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
            }
            return new AppComponentBuilder(networkModule, serviceModule);
        }
    }
}
