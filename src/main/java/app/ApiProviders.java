/*
 * Wraps the module's chat service in a javax.inject Provider; each get calls
 * createViewByPrefix.provideFrom afresh and casts the result to OnDestroyFactory.
 */
package app;

import com.app.dream11.di.services.ServiceModule;
import javax.inject.Provider;
import o.createViewByPrefix;

/**
 * The chat service, as the service module makes it.
 */
final class ApiProviders {
    private ApiProviders() {
    }

    static Provider<OnDestroyFactory> provideApi(ServiceModule module) {
        return () -> (OnDestroyFactory) createViewByPrefix.provideFrom(module);
    }
}
