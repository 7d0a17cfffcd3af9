/*
 * Implements EventsRepository by delegating every call to the data source, settings or module
 * config of the injected ModuleProvider, fetching them from the provider on each call. Network
 * calls build a NetworkRequest and hand it with the suspend callback to the data source's execute.
 * Event persistence and queries forward their arguments unchanged. Client config is read and
 * written under one shared storage key, so a value stored by saveClientConfig is what
 * getClientConfig reads back.
 */
package app;

import com.dream.sports.pluggermodule.network.RequestType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import events.EventEntity;
import o.UnitResult;

public final class EventsRepositoryImpl implements EventsRepository {
    private final ModuleProvider moduleProvider;

    @Inject
    public EventsRepositoryImpl(ModuleProvider moduleProvider) {
        // Fails at construction on a null provider rather than at the first repository call.
        ParameterChecks.checkNotNullParameter(moduleProvider, "moduleProvider");
        this.moduleProvider = moduleProvider;
    }

    @Override // app.EventsRepository
    public Object postEvents(EventsRequestBody body, SuspendCallback<? super ApiResult<? extends Object>> callback) {
        // Posts the body with no query map, headers or URL of its own, unlike fetchClientConfig.
        return this.moduleProvider.getDataSource().execute(new NetworkRequest(RequestType.POST_EVENTS, null, null, false, false, null, body, false, null, 438), callback);
    }

    @Override // app.EventsRepository
    public Object updateEvents(EventType eventType, ArrayList<String> arrayList, String str, int i, SuspendCallback<? super Integer> callback) {
        return this.moduleProvider.getDataSource().updateEvents(eventType, arrayList, str, i, callback);
    }

    @Override // app.EventsRepository
    public Object markEvents(EventType eventType, ArrayList<String> arrayList, String str, SuspendCallback<? super Integer> callback) {
        return this.moduleProvider.getDataSource().markEvents(eventType, arrayList, str, callback);
    }

    @Override // app.EventsRepository
    public EventsSettings getSettings() {
        return this.moduleProvider.getSettings();
    }

    @Override // app.EventsRepository
    public Object insertEvents(EventType eventType, List<EventEntity> list, SuspendCallback<? super UnitResult> callback) {
        Object result = this.moduleProvider.getDataSource().insertEvents(eventType, list, callback);
        // The suspension marker is passed through so the caller suspends; any completed result is
        // replaced with UnitResult.INSTANCE, dropping the data source's value.
        return result == CoroutineMarkers.suspended() ? result : UnitResult.INSTANCE;
    }

    @Override // app.EventsRepository
    public Object getFilteredEvents(EventType eventType, ArrayList<String> arrayList) {
        // The second argument selects FILTERED rows; getUnfilteredEvents differs only by passing
        // UNFILTERED.
        return this.moduleProvider.getDataSource().queryEvents(eventType, "FILTERED", arrayList);
    }

    @Override // app.EventsRepository
    public Object getUnfilteredEvents(EventType eventType, ArrayList<String> arrayList) {
        return this.moduleProvider.getDataSource().queryEvents(eventType, "UNFILTERED", arrayList);
    }

    @Override // app.EventsRepository
    public Object fetchClientConfig(Map<String, String> map, SuspendCallback<? super ApiResult<? extends Object>> callback) {
        // Casts the module config to DefaultModuleConfig to reach the events config URL, so any
        // other config type throws ClassCastException here. Headers are read from the config's
        // header provider at call time.
        return this.moduleProvider.getDataSource().execute(new NetworkRequest(RequestType.EVENTS_CLIENT_CONFIG, map, this.moduleProvider.getModuleConfig().getHeaderProvider().getHeaders(), false, false, ((DefaultModuleConfig) this.moduleProvider.getModuleConfig()).getUrls().getEventsConfigUrl(), null, false, null, 472), callback);
    }

    @Override // app.EventsRepository
    public Object getClientConfig() {
        return this.moduleProvider.getDataSource().readValue("Plugger_Events_Client_Config");
    }

    @Override // app.EventsRepository
    public Object saveClientConfig(String str) {
        // Returns UnitResult.INSTANCE right after the write, without suspending.
        this.moduleProvider.getDataSource().saveValue("Plugger_Events_Client_Config", str);
        return UnitResult.INSTANCE;
    }
}
