package com.app.dream11.di.module;

import android.app.Application;

import com.app.dream11.model.IEventDataProvider;

/**
 * Network bindings of the app component: the application and the event data that requests carry.
 */
public class NetworkModule {
    private final Application application;
    private final IEventDataProvider eventData;

    public NetworkModule(Application application, IEventDataProvider eventData) {
        this.application = application;
        this.eventData = eventData;
    }

    public Application provideApplication() {
        return application;
    }

    public IEventDataProvider provideEventData() {
        return eventData;
    }
}
