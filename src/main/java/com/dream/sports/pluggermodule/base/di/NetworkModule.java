/*
 * Provider methods that create their objects on demand. None is cached, so two calls return two
 * separate instances. The no-argument constructor leaves config and context null.
 */
package com.dream.sports.pluggermodule.base.di;

import android.content.Context;

import com.dream.sports.pluggermodule.network.IApi;

import dagger.Lazy;

import o.ApiClient;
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

    /** A client for the server that the API names, with a 30-second timeout. */
    public ApiClient provideApiClient(Lazy<IApi> api) {
        // api.get() resolves the lazy IApi here rather than at injection. Its base URL is read
        // once and stays fixed for this client. Name lookups use OkHttp's system resolver.
        return new ApiClient(api.get().getBaseUrl(), 30, null, null, false, false, null, 0L, null, null, null,
                null, 0L, false, null, null, null, null, okhttp3.Dns.SYSTEM, false);
    }
}
