package com.dream.sports.pluggermodule.di;

/**
 * The plugger's module that its component (o.TransitionLayout) is built from; the component's
 * builder only takes it.
 */
public final class PluggerModule {
}
