package o;

import com.dream.sports.events.di.EventsModule;

import javax.inject.Provider;

/**
 * Supplies an EventsService from the module, getting each dependency from its provider when
 * called.
 */
public final class EventsFactory implements ObservableSupplier {
  private final EventsModule module;

  private final Provider<EventsConfig> widgetProvider;

  private final Provider<EventsTransport> touchProvider;

  private final Provider<EventsStorage> modelProvider;

  public EventsFactory(
      EventsModule module,
      Provider<EventsConfig> widgetProvider,
      Provider<EventsTransport> touchProvider,
      Provider<EventsStorage> modelProvider) {
    this.module = module;
    this.widgetProvider = widgetProvider;
    this.touchProvider = touchProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public EventsService provide() {
    // The providers are read on every call, so each call may see new dependency instances.
    return provide(module, widgetProvider.get(), touchProvider.get(), modelProvider.get());
  }

  public static EventsFactory create(
      EventsModule module,
      Provider<EventsConfig> widgetProvider,
      Provider<EventsTransport> touchProvider,
      Provider<EventsStorage> modelProvider) {
    return new EventsFactory(module, widgetProvider, touchProvider, modelProvider);
  }

  public static EventsService provide(
      EventsModule module,
      EventsConfig widget,
      EventsTransport touch,
      EventsStorage model) {
    // The module's result passes through checkProvided before it is returned.
    return ProvisionChecks.checkProvided(module.provideEventsService(widget, touch, model));
  }
}
