/*
 * Declares an injector for objects that already exist, and the builder that gathers its two
 * modules and its core component before build returns it.
 */
package app;

import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;

/**
 * A component that fills the injected members of an object it is handed.
 */
public interface MembersInjector {
    void injectMembers(Object instance);

    /** Collects the component's modules and its core component. */
    interface Builder {
        Builder networkModule(NetworkModule module);

        Builder serviceModule(ServiceModule module);

        Builder listening(Listening core);

        MembersInjector build();
    }
}
