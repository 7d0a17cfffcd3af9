/*
 * Holds the eleven collaborators of one insets animation exactly as the constructor receives them,
 * in final fields that cannot be reassigned. It has no methods, so it adds no behaviour or
 * ordering of its own; what each part does lives in its interface.
 */
package core;

/**
 * One window-insets animation with the parts it runs on, as InsetsAnimationFactory hands them in.
 */
public final class InsetsAnimation {
    private final ViewForwarder forward;
    private final AnimationControlListener compat;
    private final AnimationImpl impl;
    private final LowerBounds bounds;
    private final PlatformBounds platformBounds;
    private final ApplyInsetsListener listener;
    private final ReadyCallback ready;
    private final FinishedCallback finished;
    private final SystemWindowsConfig windows;
    private final PrepareDispatcher prepare;
    private final ProxyListenerFactory proxyListener;

    /**
     * No null checks: a null argument is stored as null, and the object is complete as soon as
     * this returns.
     */
    public InsetsAnimation(ViewForwarder forward, AnimationControlListener compat, AnimationImpl impl, LowerBounds bounds,
            PlatformBounds platformBounds, ApplyInsetsListener listener, ReadyCallback ready, FinishedCallback finished,
            SystemWindowsConfig windows, PrepareDispatcher prepare, ProxyListenerFactory proxyListener) {
        this.forward = forward;
        this.compat = compat;
        this.impl = impl;
        this.bounds = bounds;
        this.platformBounds = platformBounds;
        this.listener = listener;
        this.ready = ready;
        this.finished = finished;
        this.windows = windows;
        this.prepare = prepare;
        this.proxyListener = proxyListener;
    }
}
