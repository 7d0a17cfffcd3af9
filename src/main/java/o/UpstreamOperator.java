/*
 * Base for operators with one upstream StreamSource. The final subscribe forwards each observer to
 * subscribeObserver, so subclasses cannot add to the subscribe path except there.
 */
package o;

/**
 * An operator over one upstream source: each subscriber is handed to subscribeObserver, which
 * subscribes to the source on its behalf.
 */
public abstract class UpstreamOperator implements StreamSource {
    protected final StreamSource source;

    protected UpstreamOperator(StreamSource source) {
        this.source = source;
    }

    @Override
    public final void subscribe(StreamObserver observer) {
        subscribeObserver(observer);
    }

    protected abstract void subscribeObserver(StreamObserver observer);
}
