/*
 * Supplies an EventsMediator by asking EventsModule.mediator to build it from a DrsDataSource, a
 * ModuleProvider and an EventsGlobalPropsManager. The instance form stores the module and the
 * three providers. Each provide() call pulls a value from every provider and forwards them to the
 * static provide, whose result is returned through ProvisionChecks.checkProvided. The static
 * create and provide let callers build the factory or the mediator without holding an instance.
 */
package o;

import com.dream.sports.events.di.EventsModule;

import javax.inject.Provider;

import app.DrsDataSource;
import app.EventsGlobalPropsManager;
import events.EventsMediator;
import events.ModuleProvider;

public final class EventsFactory implements ObservableSupplier {
  private final EventsModule module;

  private final Provider<DrsDataSource> widgetProvider;

  private final Provider<ModuleProvider> touchProvider;

  private final Provider<EventsGlobalPropsManager> modelProvider;

  public EventsFactory(
      EventsModule module,
      Provider<DrsDataSource> widgetProvider,
      Provider<ModuleProvider> touchProvider,
      Provider<EventsGlobalPropsManager> modelProvider) {
    this.module = module;
    this.widgetProvider = widgetProvider;
    this.touchProvider = touchProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public EventsMediator provide() {
    // Nothing is cached here: each call pulls fresh values from the providers, in the order
    // widget, touch, model.
    return provide(module, widgetProvider.get(), touchProvider.get(), modelProvider.get());
  }

  public static EventsFactory create(
      EventsModule module,
      Provider<DrsDataSource> widgetProvider,
      Provider<ModuleProvider> touchProvider,
      Provider<EventsGlobalPropsManager> modelProvider) {
    return new EventsFactory(module, widgetProvider, touchProvider, modelProvider);
  }

  public static EventsMediator provide(
      EventsModule module,
      DrsDataSource widget,
      ModuleProvider touch,
      EventsGlobalPropsManager model) {
    return ProvisionChecks.checkProvided(module.mediator(widget, touch, model));
  }
}
