/*
 * Keeps the context it is given and builds a fresh CoreClient on each provideCoreClient call.
 */
package com.dream.sports.pluggermodule.base.di;

import android.content.Context;

import com.dream.sports.pluggermodule.base.CoreClient;

/**
 * The plugger's core module: provides the core client that runs in the application context.
 */
public final class CoreModule {
    private final Context context;

    public CoreModule(Context context) {
        this.context = context;
    }

    public CoreClient provideCoreClient() {
        CoreClient client = new CoreClient();
        // Stores the application context rather than the context passed in, so a client that
        // outlives an activity does not hold on to that activity.
        client.context = context.getApplicationContext();
        return client;
    }
}
