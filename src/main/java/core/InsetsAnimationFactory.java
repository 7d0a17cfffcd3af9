/*
 * Builds InsetsAnimation objects from eleven javax.inject Providers, one per constructor argument.
 * The factory stores the providers and resolves all of them on every create() or get() call. Each
 * new InsetsAnimation gets whatever the providers return at that moment, fresh or shared depending
 * on how they are scoped. The static create builds a factory from providers. newInstance skips
 * providers and takes ready dependencies directly.
 */
package core;

import javax.inject.Provider;

import o.ObservableSupplier;

public final class InsetsAnimationFactory implements ObservableSupplier {
    /**
     * Each provider field feeds the constructor argument at the same position in InsetsAnimation.
     * The order matters because newInstance passes values by position.
     */
    private final Provider<ViewForwarder> forwardProvider;

    private final Provider<AnimationControlListener> compatProvider;

    private final Provider<AnimationImpl> implProvider;

    private final Provider<LowerBounds> boundsProvider;

    private final Provider<PlatformBounds> platformBoundsProvider;

    private final Provider<ApplyInsetsListener> listenerProvider;

    private final Provider<ReadyCallback> readyProvider;

    private final Provider<FinishedCallback> finishedProvider;

    private final Provider<SystemWindowsConfig> windowsProvider;

    private final Provider<PrepareDispatcher> prepareProvider;

    private final Provider<ProxyListenerFactory> proxyListenerProvider;

    public InsetsAnimationFactory(final Provider<ViewForwarder> forward, final Provider<AnimationControlListener> compat, final Provider<AnimationImpl> impl, final Provider<LowerBounds> bounds, final Provider<PlatformBounds> platformBounds, final Provider<ApplyInsetsListener> listener, final Provider<ReadyCallback> ready, final Provider<FinishedCallback> finished, final Provider<SystemWindowsConfig> windows, final Provider<PrepareDispatcher> prepare, final Provider<ProxyListenerFactory> proxyListener) {
        super();
        this.forwardProvider = forward;
        this.compatProvider = compat;
        this.implProvider = impl;
        this.boundsProvider = bounds;
        this.platformBoundsProvider = platformBounds;
        this.listenerProvider = listener;
        this.readyProvider = ready;
        this.finishedProvider = finished;
        this.windowsProvider = windows;
        this.prepareProvider = prepare;
        this.proxyListenerProvider = proxyListener;
    }

    /**
     * Calls get() on every provider, left to right in field order, and passes the results to
     * newInstance. Nothing is cached between calls, so each call resolves all eleven providers
     * again.
     */
    public InsetsAnimation create() {
        return newInstance(this.forwardProvider.get(), this.compatProvider.get(), this.implProvider.get(), this.boundsProvider.get(), this.platformBoundsProvider.get(), this.listenerProvider.get(), this.readyProvider.get(), this.finishedProvider.get(), this.windowsProvider.get(), this.prepareProvider.get(), this.proxyListenerProvider.get());
    }

    /**
     * ObservableSupplier entry point; returns the newly built InsetsAnimation typed as Object.
     */
    @Override
    public Object get() {
        return this.create();
    }

    /**
     * Builds the factory without new; the providers are stored as given and not resolved until
     * create() runs.
     */
    public static InsetsAnimationFactory create(final Provider<ViewForwarder> pprovider, final Provider<AnimationControlListener> pprovider2, final Provider<AnimationImpl> pprovider3, final Provider<LowerBounds> pprovider4, final Provider<PlatformBounds> pprovider5, final Provider<ApplyInsetsListener> pprovider6, final Provider<ReadyCallback> pprovider7, final Provider<FinishedCallback> pprovider8, final Provider<SystemWindowsConfig> pprovider9, final Provider<PrepareDispatcher> pprovider10, final Provider<ProxyListenerFactory> pprovider11) {
        return new InsetsAnimationFactory(pprovider, pprovider2, pprovider3, pprovider4, pprovider5, pprovider6, pprovider7, pprovider8, pprovider9, pprovider10, pprovider11);
    }

    /**
     * Direct construction from resolved dependencies; argument order must match the
     * InsetsAnimation constructor.
     */
    public static InsetsAnimation newInstance(final ViewForwarder forward, final AnimationControlListener compat, final AnimationImpl impl, final LowerBounds bounds, final PlatformBounds platformBounds, final ApplyInsetsListener listener, final ReadyCallback ready, final FinishedCallback finished, final SystemWindowsConfig windows, final PrepareDispatcher prepare, final ProxyListenerFactory proxyListener) {
        return new InsetsAnimation(forward, compat, impl, bounds, platformBounds, listener, ready, finished, windows, prepare, proxyListener);
    }
}
