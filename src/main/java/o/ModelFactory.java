/*
 * Supplies a DrsDataSource built by EventsModule from a ModuleProvider, looked up through a
 * Provider each time. The get, create and provideModel methods all lead to the same module call,
 * and the result passes through ProvisionChecks.checkProvided.
 */
package o;

import com.dream.sports.events.di.EventsModule;

import javax.inject.Provider;

import app.DrsDataSource;
import events.ModuleProvider;

public final class ModelFactory implements ObservableSupplier {
    private final EventsModule module;
    private final Provider<ModuleProvider> widgetProvider;

    @Override
    public Object get() {
        return create();
    }

    public ModelFactory(EventsModule eventsModule, Provider<ModuleProvider> provider) {
        this.module = eventsModule;
        this.widgetProvider = provider;
    }

    public DrsDataSource create() {
        // The Provider is queried on each call, so each data source is built from a fresh lookup.
        return provideModel(this.module, this.widgetProvider.get());
    }

    public static ModelFactory of(EventsModule eventsModule, Provider<ModuleProvider> provider) {
        return new ModelFactory(eventsModule, provider);
    }

    public static DrsDataSource provideModel(EventsModule eventsModule, ModuleProvider widget) {
        return ProvisionChecks.checkProvided(eventsModule.drsDataSource(widget));
    }
}
