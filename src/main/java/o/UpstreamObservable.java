/*
 * Base for observables that may wrap an upstream one. subscribe is final and goes straight to
 * subscribeActual, so each subclass decides alone whether and how to subscribe to source.
 */
package o;

/**
 * An observable that works on the values of an upstream one (null for a source of its own):
 * subscribing hands the observer to subscribeActual.
 */
public abstract class UpstreamObservable {
    protected final UpstreamObservable source;

    protected UpstreamObservable(UpstreamObservable source) {
        this.source = source;
    }

    /**
     * Nothing is checked or wrapped first, so a null observer reaches the subclass as it is.
     */
    public final void subscribe(EventObserver observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(EventObserver observer);
}
