package o;

import android.content.Context;

import com.dream.sports.events.di.EventsModule;
import com.dream.sports.pluggermodule.base.CoreClient;

import app.DrsDataSource;
import events.EventsConfig;
import events.ModuleProvider;

/**
 * Stand-in for the events plugin factory of the plugger SDK (outside code): makes the events
 * plugin from its config through the events module, whose mediator runs from here on.
 */
public final class EventFactory extends PluginFactory {
    @Override
    public Object create(Object config, PluginInitConfig initConfig, Context context) {
        PluginConfig pluginConfig = (PluginConfig) config;
        CoreClient coreClient = new CoreClient();
        coreClient.context = context.getApplicationContext();
        EventsModule module = new EventsModule(coreClient, eventsConfig(pluginConfig));
        ModuleProvider moduleProvider = TouchProcessorFactory.touchProcessor(module);
        DrsDataSource dataSource = ModelFactory.provideModel(module, moduleProvider);
        PluginEventDispatcher dispatcher = new PluginEventDispatcher(
                EventsFactory.provide(module, dataSource, moduleProvider, module.eventsGlobalPropsManager(dataSource)));
        if (pluginConfig != null && !pluginConfig.getGlobalPropsConfig().getCommonProps().isEmpty()) {
            dispatcher.addGlobalProps(pluginConfig.getGlobalPropsConfig().getCommonProps());
        }
        return new EventsPlugin(dispatcher);
    }

    /** The module's switches from the plugin's config; no config keeps the module's defaults. */
    static EventsConfig eventsConfig(PluginConfig config) {
        if (config == null) {
            return new EventsConfig();
        }
        BatchingConfig batching = config.getBatchingConfig();
        EventsConfig.BatchConfig batchConfig = batching == null ? new EventsConfig.BatchConfig()
                : new EventsConfig.BatchConfig(batching.getBatchSize(), batching.getBatchInterval());
        EventsConfig.PersistenceConfig persistenceConfig = config.getIntervalConfig() == null ? new EventsConfig.PersistenceConfig()
                : new EventsConfig.PersistenceConfig(config.getIntervalConfig().getInterval());
        return new EventsConfig(config.isBlacklisting(), config.shouldPersistEvents(), config.shouldAddGlobalProps(),
                batching != null, batchConfig, persistenceConfig);
    }
}
