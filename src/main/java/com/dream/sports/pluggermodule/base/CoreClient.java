/*
 * A mutable holder of shared dependencies in public fields. CoreModule.provideCoreClient sets only
 * context, so the other four fields are null in any client it returns.
 */
package com.dream.sports.pluggermodule.base;

import android.content.Context;

import com.google.gson.Gson;

import o.getEndId;
import o.getStaggered;
import o.isTransitionFlag;

/** The plugger's core client, handed to each plugin's module: the application context it runs in. */
public class CoreClient {
    public Context context;
    public getEndId databaseInjector;
    public Gson gson;
    public isTransitionFlag networkClient;
    public getStaggered configProvider;
}
