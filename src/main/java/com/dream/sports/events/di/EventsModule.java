/*
 * Wires the events feature into a Dagger graph from a CoreClient and an EventsConfig given at
 * construction. ModuleProvider is the root. DrsDataSource is built on it, EventsGlobalPropsManager
 * on the data source, EventsMediator on all three, and ScreenTicks on the mediator, so Dagger
 * resolves them in that order.
 */
package com.dream.sports.events.di;

import com.dream.sports.pluggermodule.base.CoreClient;

import app.ConfigTarget;
import app.DrsDataSource;
import app.DrsDataSourceImpl;
import app.EventsGlobalPropsManager;
import app.ModuleProviderImpl;
import app.ParameterChecks;
import app.ScreenTicks;
import app.ScreenTicksImpl;
import dagger.Module;
import dagger.Provides;
import events.EventsConfig;
import events.EventsMediator;
import events.ModuleProvider;

@Module
public final class EventsModule {

    private final CoreClient coreClient;
    private final EventsConfig config;

    /**
     * Both arguments must be non-null. The config must also be a ConfigTarget, because
     * moduleProvider and eventsGlobalPropsManager cast it and would throw ClassCastException
     * otherwise.
     */
    public EventsModule(CoreClient coreClient, EventsConfig config) {
        ParameterChecks.checkNotNullParameter(coreClient, "coreClient");
        ParameterChecks.checkNotNullParameter(config, "config");
        this.coreClient = coreClient;
        this.config = config;
    }

    @Provides
    public final ModuleProvider moduleProvider(){
        return new ModuleProviderImpl(coreClient, (ConfigTarget) config);
    }

    @Provides
    public final DrsDataSource drsDataSource(ModuleProvider moduleProvider){
        ParameterChecks.checkNotNullParameter(moduleProvider, "moduleProvider");
        return new DrsDataSourceImpl(moduleProvider);
    }

    @Provides
    public final EventsMediator mediator(DrsDataSource drsDataSource, ModuleProvider moduleProvider, EventsGlobalPropsManager eventsGlobalPropsManager){
        ParameterChecks.checkNotNullParameter(drsDataSource, "drsDataSource");
        ParameterChecks.checkNotNullParameter(moduleProvider, "moduleProvider");
        ParameterChecks.checkNotNullParameter(eventsGlobalPropsManager, "eventsGlobalPropsManager");
        return new EventsMediator(drsDataSource, eventsGlobalPropsManager, moduleProvider);
    }

    @Provides
    public final EventsGlobalPropsManager eventsGlobalPropsManager(DrsDataSource drsDataSource){
        ParameterChecks.checkNotNullParameter(drsDataSource, "drsDataSource");
        return new EventsGlobalPropsManager(drsDataSource, (ConfigTarget) config);
    }

    @Provides
    public final ScreenTicks screenTicks(EventsMediator mediator){
        ParameterChecks.checkNotNullParameter(mediator, "mediator");
        return new ScreenTicksImpl(mediator);
    }
}
