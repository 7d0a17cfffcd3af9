package com.dream.sports.pluggermodule.base.di;

import o.Stagger;
import o.Staggered;

/**
 * The plugger's network module: provides the network pieces that its factories hand out, a new
 * one on each call.
 */
public final class NetworkModule {

    public Stagger provideStagger() {
        return new Stagger();
    }

    public Staggered provideStaggered() {
        return new Staggered();
    }
}
