/*
 * Returns the Application and IEventDataProvider given at construction exactly as they were given.
 * Every other provide method builds a new object from its argument on each call, and nothing is
 * cached, so two calls give two separate instances.
 */
package com.app.dream11.di.module;

import android.app.Application;

import android.content.Context;

import com.app.dream11.model.IEventDataProvider;

import dagger.Lazy;

import o.CreateCallback;
import o.DebugNamer;
import o.NetworkClient;
import o.NetworkConfig;
import o.NetworkService;
import o.SpanAssigner;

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

    public NetworkService provideNetworkService(NetworkConfig config) {
        return new NetworkService(config);
    }

    public NetworkClient provideNetwork(NetworkClient.Config config) {
        return new NetworkClient(config);
    }

    public CreateCallback provideOnCreate(Context context) {
        return new CreateCallback(context);
    }

    public SpanAssigner provideSpans(Lazy<DebugNamer> debugNamer) {
        // The Lazy is handed on without calling get, so no DebugNamer is built by this method.
        return new SpanAssigner(debugNamer);
    }
}
