/*
 * Builds the service objects from the Application, the IAppDataProvider and the ServiceCallbacks
 * it is given. Most services read the remote config through config() at the moment they need it,
 * rather than from a copy taken when they were provided. The one piece with state is the EventHub.
 * provideEventServices creates it on the first call, under the module's lock, and hands that same
 * instance to the events manager and to the trackers' service. A session the manager starts is
 * therefore the one whose id the hub reports.
 */
package com.app.dream11.di.services;

import android.app.Application;

import com.app.dream11.R;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.IEventDataProvider;
import com.app.dream11.model.NewEvents;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import o.ApiClient;
import o.ApiService;
import o.AppContext;
import o.BoolRes;
import o.DeviceInfo;
import o.EventServices;
import o.EventServicesManager;
import o.ExperimentService;
import o.GameConfigRepository;
import o.GameConfigService;
import o.PermissionService;
import o.PlatformService;
import o.ServiceCallbacks;
import o.SharedPreferenceStore;
import o.SystemDeviceInfo;
import o.UrlPreviewService;
import o.UiContext;
import o.api;
import o.onDestroy;
import o.selectTab;
import o.setBackgroundDrawable;
import o.setCustomView;
import o.setDrawerArrowDrawable;

/**
 * Service bindings of the app component: the app settings, the events hub and its manager, and
 * the experiments, all read from the app's data provider.
 */
public class ServiceModule {
    private final Application application;
    private final IAppDataProvider appDataProvider;
    private final ServiceCallbacks serviceCallbacks;
    /**
     * Null until the first provideEventServices call, then kept for the module's life; it is read
     * and written only under the module's lock.
     */
    private EventHub eventHub;

    public ServiceModule(Application application, IAppDataProvider appDataProvider, ServiceCallbacks serviceCallbacks) {
        this.application = application;
        this.appDataProvider = appDataProvider;
        this.serviceCallbacks = serviceCallbacks;
    }

    /**
     * Walks getDevice, then HaptikSDK$b, then get on every call, so each caller sees what the
     * store holds at that moment.
     */
    api config() {
        return appDataProvider.getDevice().HaptikSDK$b().get();
    }

    /** The device and its stores, as the app's data provider holds them. */
    public BoolRes provideDevice() {
        return appDataProvider.getDevice();
    }

    public DeviceInfo provideDeviceInfo() {
        return new SystemDeviceInfo(application);
    }

    public AppContext provideAppContext() {
        return new AppContext() {
            @Override
            public boolean $values(String key) {
                return config().$values(key, false);
            }

            @Override
            public api getRemoteConfig() {
                return config();
            }

            @Override
            public Map<String, Object> values() {
                // A new map on every call, so a caller can change it without affecting later
                // results. For example: {platform=android, packageName=<this app's package>}.
                Map<String, Object> properties = new HashMap<>();
                properties.put("platform", "android");
                properties.put("packageName", application.getPackageName());
                return properties;
            }
        };
    }

    public PlatformService providePlatformService() {
        // One PermissionService is made per call of this method, and the returned lambda hands
        // back that same instance each time it runs.
        PermissionService permissionService = new PermissionService(application);
        return () -> permissionService;
    }

    public synchronized EventServices provideEventServices() {
        if (eventHub == null) {
            eventHub = new EventHub();
        }
        return eventHub;
    }

    public EventServicesManager provideEventServicesManager() {
        // Going through provideEventServices makes sure the hub exists. Each run of the returned
        // manager replaces the session id with a fresh random UUID.
        return () -> ((EventHub) provideEventServices()).startSession();
    }

    /** The screens' remote-setup context; it reads the saved remote config, not the source or settings. */
    public common.UiContext provideUiContext(Lazy<common.UiContextSource> source, Lazy<common.UiContextSettings> settings) {
        // config() is read once here, when the context is built, unlike the services that keep
        // calling it.
        return new common.UiContext(config());
    }

    /** The REST service over the client's retrofit; the client is fetched here, on first provide. */
    public ApiService provideApiService(Lazy<ApiClient> retrofit) {
        // Each call creates a new ApiService proxy from the client's retrofit.
        return retrofit.get().getRetrofit().create(ApiService.class);
    }

    public ExperimentService provideExperimentService() {
        // A method reference, so every request to the experiment service calls config() again and
        // never holds an old value.
        return this::config;
    }

    /** The chat service; nothing in the build calls a member of it. */
    public onDestroy Instrument() {
        return new app.OnDestroyFactory() {
        };
    }

    /** The HTTP client service; nothing in the build calls a member of it. */
    public setDrawerArrowDrawable values() {
        return new app.CookieJarFactory() {
        };
    }

    /**
     * The game config service: the games come from the games endpoint at the games_base_url
     * setting, or from the bundled games.json when it can't be reached; the choice is kept in the
     * session store.
     */
    public GameConfigService provideGameConfigService() {
        // A client of its own, built on every call with the games_base_url string as its base; the
        // other arguments are left null, false or zero, and DNS uses the system resolver.
        ApiClient client = new ApiClient(application.getString(R.string.games_base_url), 30, null, null, false,
                false, null, 0L, null, null, null, null, 0L, false, null, null, null, null, okhttp3.Dns.SYSTEM, false);
        return new GameConfigRepository(client, () -> application,
                new SharedPreferenceStore(application, "session_store"));
    }

    /** The URL preview service; nothing in the build calls a member of it. */
    public UrlPreviewService provideUrlPreviewService() {
        return new app.HttpClientFactory() {
        };
    }

    /** The trackers' service: the events hub, which hands each event on to its trackers. */
    public setBackgroundDrawable provideService(Lazy<BoolRes> device, Lazy<IEventDataProvider> eventData,
            Lazy<UiContext> uiContext, Lazy<setCustomView> manager, Lazy<selectTab> urlPreview) {
        // The same shared hub that provideEventServices keeps, so the manager's sessions and the
        // trackers' events go through one object.
        return provideEventServices();
    }

    /**
     * Keeps each tracker's events, with the common properties added, until that tracker sends
     * them; the in-house tracker's server is not part of this build, so its events stay queued.
     */
    public static final class EventHub implements app.HomeAsUpIndicator, app.RetrofitFactory {
        /**
         * An EnumMap keyed by tracker; each tracker gets its list when its first event arrives. It
         * is read and written only under the hub's lock.
         */
        private final Map<EventTracker, List<NewEvents>> queued = new EnumMap<>(EventTracker.class);
        /**
         * volatile, so an id set by startSession on one thread is seen by values on another. It is
         * null until the first session starts.
         */
        private volatile String sessionId;

        void startSession() {
            sessionId = UUID.randomUUID().toString();
        }

        @Override
        public String values() {
            return sessionId;
        }

        @Override
        public void $values(NewEvents event, Map<String, Object> commonProperties, List<EventTracker> trackers) {
            // Trackers are served in list order, and the same event object goes into each
            // tracker's list, so properties merged for the first are already there for the rest.
            // An empty list queues nothing.
            for (EventTracker tracker : trackers) {
                InstrumentAction(event, commonProperties, tracker);
            }
        }

        /**
         * synchronized, so the property merge and the list update happen as one step while other
         * threads add or read events.
         */
        @Override
        public synchronized void InstrumentAction(NewEvents event, Map<String, Object> commonProperties, EventTracker tracker) {
            // The event's own properties win over the common ones of the same name.
            for (Map.Entry<String, Object> entry : commonProperties.entrySet()) {
                // For example, an event {match=1} with common properties {match=2,
                // platform=android} ends up as {match=1, platform=android}.
                if (!event.getProperties().containsKey(entry.getKey())) {
                    event.addProperty(entry.getKey(), entry.getValue());
                }
            }
            // The first event for a tracker creates its list; later events are appended in the
            // order they arrive.
            List<NewEvents> events = queued.get(tracker);
            if (events == null) {
                events = new ArrayList<>();
                queued.put(tracker, events);
            }
            events.add(event);
        }

        public synchronized List<NewEvents> queued(EventTracker tracker) {
            List<NewEvents> events = queued.get(tracker);
            // A copy, so the caller can walk it while new events arrive. A tracker with no events
            // gets an empty list that cannot be changed.
            return events == null ? Collections.<NewEvents>emptyList() : new ArrayList<>(events);
        }
    }
}
