/*
 * Wraps the generated members injector. The Builder forwards each module to the service
 * component's builder, and build makes the injector. inject then fills the service factory's
 * injected members from that injector.
 */
package o;

import app.MembersInjector;
import app.ServiceComponentImpl;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;

/**
 * The app component as the service factory builds it: app.ServiceComponentImpl, on the core
 * component and the network and service modules.
 */
public final class AppComponentBuilder {
    /**
     * Built once in build and reused, so every inject call on this instance uses the same
     * component graph.
     */
    private final MembersInjector component;

    private AppComponentBuilder(MembersInjector component) {
        this.component = component;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(ServiceFactory factory) {
        component.injectMembers(factory);
    }

    /**
     * Every module must be set before build().
     */
    public static final class Builder {
        /**
         * Created once per Builder. Each setter changes this inner builder and returns the outer
         * Builder for chaining.
         */
        private final MembersInjector.Builder component = ServiceComponentImpl.builder();

        private Builder() {
        }

        public Builder coreComponent(isListening coreComponent) {
            component.listening(coreComponent);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            component.networkModule(networkModule);
            return this;
        }

        public Builder serviceModule(ServiceModule serviceModule) {
            component.serviceModule(serviceModule);
            return this;
        }

        public AppComponentBuilder build() {
            // Each build call asks the inner builder for a new component, so two calls give two
            // separate injectors.
            return new AppComponentBuilder(component.build());
        }
    }
}
