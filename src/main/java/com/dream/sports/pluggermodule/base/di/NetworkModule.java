package com.dream.sports.pluggermodule.base.di;

import android.content.Context;

import o.PluggerConfig;
import o.Stagger;
import o.Staggered;

/**
 * The plugger's network module: provides the network pieces that its factories hand out, a new
 * one on each call.
 */
public final class NetworkModule {
    private final PluggerConfig config;
    private final Context context;

    public NetworkModule() {
        this(null, null);
    }

    public NetworkModule(PluggerConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    public Stagger provideStagger() {
        return new Stagger();
    }

    public Staggered provideStaggered() {
        return new Staggered();
    }
}
