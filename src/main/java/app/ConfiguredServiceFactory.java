/*
 * Builds ConfiguredService instances from nine injected providers. create or the constructor
 * stores the providers. Each get or provide call asks every provider for a value and passes the
 * values, in a fixed order, to newInstance, which calls the ConfiguredService constructor. Two
 * providers share the BitmapService type, so their position in that order is the only thing
 * telling them apart.
 */
package app;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ConfiguredServiceFactory implements InstanceFactory {
    private final Provider<ImplementationService> implProvider;
    private final Provider<UsabilityService> usableProvider;
    private final Provider<BundleService> bundleProvider;
    private final Provider<EntryService> entryProvider;
    /**
     * Passed as the second BitmapService argument, after bitmapProvider, both here and in
     * newInstance.
     */
    private final Provider<BitmapService> bitmapProvider1;
    private final Provider<BitmapService> bitmapProvider;
    private final Provider<MorphService> morphProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Executor> executorProvider;

    public ConfiguredServiceFactory(Provider<Context> contextProvider, Provider<MorphService> morphProvider, Provider<UsabilityService> usableProvider, Provider<ImplementationService> implProvider, Provider<Executor> executorProvider, Provider<BundleService> bundleProvider, Provider<BitmapService> bitmapProvider, Provider<BitmapService> bitmapProvider1, Provider<EntryService> entryProvider) {
        super();
        this.contextProvider = contextProvider;
        this.morphProvider = morphProvider;
        this.usableProvider = usableProvider;
        this.implProvider = implProvider;
        this.executorProvider = executorProvider;
        this.bundleProvider = bundleProvider;
        this.bitmapProvider = bitmapProvider;
        this.bitmapProvider1 = bitmapProvider1;
        this.entryProvider = entryProvider;
    }

    @Override
    public Object provide() {
        // Untyped entry point of InstanceFactory; returns the same object that get builds.
        return this.get();
    }

    /**
     * Calls get on all nine providers in constructor-argument order on every call, so this factory
     * keeps no built instance of its own.
     */
    public ConfiguredService get() {
        return ConfiguredServiceFactory.newInstance(this.contextProvider.get(), this.morphProvider.get(), this.usableProvider.get(), this.implProvider.get(), this.executorProvider.get(), this.bundleProvider.get(), this.bitmapProvider.get(), this.bitmapProvider1.get(), this.entryProvider.get());
    }

    public static ConfiguredServiceFactory create(Provider<Context> contextProvider, Provider<MorphService> morphProvider, Provider<UsabilityService> usableProvider, Provider<ImplementationService> implProvider, Provider<Executor> executorProvider, Provider<BundleService> bundleProvider, Provider<BitmapService> bitmapProvider, Provider<BitmapService> bitmapProvider1, Provider<EntryService> entryProvider) {
        return new ConfiguredServiceFactory(contextProvider, morphProvider, usableProvider, implProvider, executorProvider, bundleProvider, bitmapProvider, bitmapProvider1, entryProvider);
    }

    /**
     * Lets callers that already hold the dependencies build a ConfiguredService without providers.
     * The argument order must match the ConfiguredService constructor, because both BitmapService
     * arguments have the same type and a swap would still compile.
     */
    public static ConfiguredService newInstance(Context context, MorphService morph, UsabilityService usable, ImplementationService impl, Executor executor, BundleService bundle, BitmapService bitmap, BitmapService bitmap1, EntryService entry) {
        return new ConfiguredService(context, morph, usable, impl, executor, bundle, bitmap, bitmap1, entry);
    }
}
