/*
 * Stream operator that, on each subscription, wraps the downstream observer with the stored
 * ChangeListener in a ChangeDispatch and subscribes that wrapper upstream.
 */
package o;

public final class DispatchingCallback extends UpstreamOperator {
    final ChangeListener listener;

    public DispatchingCallback(StreamSource upstream, ChangeListener changeListener) {
        super(upstream);
        this.listener = changeListener;
    }

    @Override
    protected void subscribeObserver(StreamObserver observer) {
        source.subscribe(new ChangeDispatch(observer, this.listener));
    }
}
