/*
 * A process-wide holder for one IAppDataProvider: init() builds a BoolRes from the application
 * context and an empty IEventDataProvider, then wraps both in a provider that returns those same
 * two objects every time. init() must run before getInstance(), and callers then read the provider
 * from the instance.
 */
package com.app.dream11.model;

import android.content.Context;

import o.BoolRes;

/**
 * Holds the app's data provider; init() builds it once from the application context.
 */
public final class DataHolderFactory {
    /**
     * Read and written only inside the class-locked init and getInstance.
     */
    private static DataHolderFactory instance;
    private final IAppDataProvider provider;

    private DataHolderFactory(Context context) {
        // Built once per holder, so every getDevice() call returns this same object.
        final BoolRes device = new BoolRes(context);
        final IEventDataProvider eventData = new IEventDataProvider() {
        };
        provider = new IAppDataProvider() {
            @Override
            public BoolRes getDevice() {
                return device;
            }

            @Override
            public IEventDataProvider getEventData() {
                return eventData;
            }
        };
    }

    /**
     * Each call builds a new holder, which replaces the one before.
     */
    public static synchronized void init(Context context) {
        // The BoolRes receives the application context rather than the caller's context, so an
        // activity passed in is not kept.
        instance = new DataHolderFactory(context.getApplicationContext());
    }

    /**
     * Null until init() has run.
     */
    public static synchronized DataHolderFactory getInstance() {
        return instance;
    }

    public IAppDataProvider getProvider() {
        return provider;
    }
}
