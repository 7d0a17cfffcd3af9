/*
 * Wraps the network module's provideEventData in a Provider, so every get calls that module method
 * again.
 */
package app;

import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.model.IEventDataProvider;
import javax.inject.Provider;

/**
 * The event data that the network module holds.
 */
final class EventProviders {
    private EventProviders() {
    }

    static Provider<IEventDataProvider> provideEventData(NetworkModule module) {
        return module::provideEventData;
    }
}
