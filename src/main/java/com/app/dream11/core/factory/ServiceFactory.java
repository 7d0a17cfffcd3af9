/*
 * Holds a process-wide factory that Dagger fills with lazily created app services and hands them
 * out to the rest of the app. init must run first: it stores the new instance, builds the app
 * component from the application's core component plus a network module and a service module, and
 * injects the instance. After that, getDeviceInfo, the inner component provider and
 * getServiceProvider all read the same Lazy fields, so each service is built on its first get and
 * shared by every later caller.
 */
package com.app.dream11.core.factory;

import android.app.Application;

import com.app.dream11.di.module.NetworkModule;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.model.IAppDataProvider;
import com.google.gson.Gson;

import dagger.Lazy;

import o.AppComponentBuilder;
import o.AppContext;
import o.AppService;
import o.ChatService;
import o.ComponentProvider;
import o.CoreComponentHolder;
import o.DeviceInfo;
import o.EventServices;
import o.EventServicesManager;
import o.ExperimentService;
import o.ExternalService;
import o.GameConfigService;
import o.HttpClient;
import o.Injected;
import o.PlatformService;
import o.ServiceCallbacks;
import o.ServiceProvider;
import o.UrlPreviewService;

/**
 * Component provider and service factory class
 * Create instances for all the components and singleton services that need to be available across app lifecycle
 */
public class ServiceFactory {

    /**
     * Null until init runs; a second init call replaces it with a fresh, newly injected factory.
     */
    private static ServiceFactory instance;
    public ComponentProvider componentProvider;
    /**
     * Each Lazy field is null until inject runs in init; Dagger's Lazy then creates its value on
     * the first get and returns that same value afterwards.
     */
    @Injected
    public Lazy<DeviceInfo> device;
    @Injected
    public Lazy<AppContext> appService;
    @Injected
    public Lazy<PlatformService> platformService;
    @Injected
    public Lazy<ChatService> chatService;
    @Injected
    public Lazy<EventServicesManager> eventServicesManager;
    @Injected
    public Lazy<ExternalService> externalServices;
    @Injected
    public Lazy<EventServices> eventServices;
    @Injected
    public Lazy<ExperimentService> experimentServices;
    @Injected
    public Lazy<HttpClient> httpClient;
    @Injected
    public Lazy<GameConfigService> gameConfigService;
    @Injected
    public Lazy<UrlPreviewService> urlPreviewService;

    private ServiceFactory(IAppDataProvider appDataProvider) {
        new Gson();
        appDataProvider.getEventData();
        // Built before injection, but its getters read the Lazy fields, so they only work once
        // init has finished injecting.
        this.componentProvider = new ComponentProviderImpl();
    }

    /**
     * Provides instance of app data provider and callback from app
     *
     * @param appDataProvider source app data provider
     * @param application     source application class
     */
    public static void init(Application application, IAppDataProvider appDataProvider,
                            ServiceCallbacks serviceCallbacks) {
        instance = new ServiceFactory(appDataProvider);
        // The application must implement CoreComponentHolder, or this cast throws
        // ClassCastException; injection targets the instance stored on the line above.
        AppComponentBuilder.builder()
                .coreComponent(((CoreComponentHolder) application).provideCoreComponent())
                .networkModule(new NetworkModule(application, appDataProvider.getEventData()))
                .serviceModule(new ServiceModule(application, appDataProvider, serviceCallbacks))
                .build()
                .inject(instance);
    }

    //Get singleton instance of service factory
    public synchronized static ServiceFactory getInstance() {
        // Returns null if init has not run yet.
        return instance;
    }

    public DeviceInfo getDeviceInfo() {
        return device.get();
    }

    public ComponentProvider getComponentProvider() {
        return componentProvider;
    }

    /** The services for features; its warmer resolves each lazy service once. */
    public ServiceProvider getServiceProvider() {
        // Each call builds a new ServiceProvider. appService is resolved right away to read the
        // remote config, while the callback resolves all eleven Lazy fields only when it runs, and
        // later runs just return the cached instances.
        return new ServiceProvider(new AppService(appService.get().getRemoteConfig()), () -> {
            for (Lazy<?> service : new Lazy<?>[]{device, appService, platformService, chatService,
                    eventServicesManager, externalServices, eventServices, experimentServices, httpClient,
                    gameConfigService, urlPreviewService}) {
                service.get();
            }
        });
    }


    /**
     * Exposes nine of the factory's Lazy services; device and externalServices are not reachable
     * through it. Each getter returns whatever its field's Lazy yields, whatever the method name
     * says; for example, getCustomViewHolder returns the PlatformService.
     */
    class ComponentProviderImpl implements ComponentProvider {
        private ComponentProviderImpl() {
        }

        @Override
        public PlatformService getCustomViewHolder() {
            return platformService.get();
        }

        @Override
        public ChatService getHomeAsUpIndicatorHolder() {
            return chatService.get();
        }

        @Override
        public EventServicesManager getEventServicesManager() {
            return eventServicesManager.get();
        }

        @Override
        public HttpClient getHomeAsUpDelegate() {
            return httpClient.get();
        }

        @Override
        public AppContext getAppService() {
            return appService.get();
        }

        @Override
        public ExperimentService getExperimentService() {
            return experimentServices.get();
        }

        @Override
        public UrlPreviewService getUrlPreviewService() {
            return urlPreviewService.get();
        }

        @Override
        public GameConfigService getGameConfigService() {
            return gameConfigService.get();
        }

        @Override
        public EventServices getEventServices() {
            return eventServices.get();
        }
    }
}
