package o;

import com.dream.sports.events.di.EventsModule;

import javax.inject.Provider;

/**
 * Provider that builds an event model from the module and a freshly obtained EventSource.
 */
public final class ModelFactory implements ObservableSupplier {
    private final EventsModule module;
    private final Provider<EventSource> widgetProvider;

    @Override
    public Object get() {
        return create();
    }

    public ModelFactory(EventsModule eventsModule, Provider<EventSource> provider) {
        this.module = eventsModule;
        this.widgetProvider = provider;
    }

    public EventModel create() {
        // The source is fetched from the provider on every create call.
        return provideModel(this.module, this.widgetProvider.get());
    }

    public static ModelFactory of(EventsModule eventsModule, Provider<EventSource> provider) {
        return new ModelFactory(eventsModule, provider);
    }

    public static EventModel provideModel(EventsModule eventsModule, EventSource widget) {
        // Fails if the module returns null.
        return ProvisionChecks.checkProvided(eventsModule.provideEventModel(widget));
    }
}
