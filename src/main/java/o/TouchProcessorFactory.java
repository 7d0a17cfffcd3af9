/*
 * Supplies the ModuleProvider that EventsModule creates. Both get and create go through
 * touchProcessor, which passes the module's result to ProvisionChecks.checkProvided.
 */
package o;

import com.dream.sports.events.di.EventsModule;

import events.ModuleProvider;

public final class TouchProcessorFactory implements ObservableSupplier {
    private final EventsModule module;

    @Override
    public Object get() {
        return create();
    }

    public TouchProcessorFactory(EventsModule eventsModule) {
        this.module = eventsModule;
    }

    public ModuleProvider create() {
        return touchProcessor(this.module);
    }

    public static TouchProcessorFactory of(EventsModule eventsModule) {
        return new TouchProcessorFactory(eventsModule);
    }

    /**
     * Static so the module's result can be obtained without a factory instance.
     */
    public static ModuleProvider touchProcessor(EventsModule eventsModule) {
        return ProvisionChecks.checkProvided(eventsModule.moduleProvider());
    }
}
