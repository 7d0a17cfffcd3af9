/*
 * Base for an Rx-style observer that sits between an upstream source and a downstream observer and
 * also exposes the upstream's queue for operator fusion. onSubscribe accepts the upstream only
 * when d.a allows the pair. It keeps the upstream as the queue when it supports that interface,
 * then passes itself downstream, so downstream's dispose, isDisposed, clear and isEmpty reach the
 * upstream. The done flag lets onComplete and onError deliver only the first terminal event.
 */
package o;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivexport.internal.disposables.d;

public abstract class dismissAllowingStateLoss implements getBreadCrumbTitle, isOverlapAllowed
{
    protected boolean done;
    protected int fusionMode;
    protected final getBreadCrumbTitle downstream;
    protected isOverlapAllowed qs;
    protected setPrimaryNavigationFragment upstream;
    
    public dismissAllowingStateLoss(final getBreadCrumbTitle downstream) {
        this.downstream = downstream;
    }
    
    /**
     * Rethrows errors that Exceptions.throwIfFatal treats as fatal, cancels the upstream, then
     * reports through onError so the done guard still applies.
     */
    protected final void fail(final Throwable t) {
        Exceptions.throwIfFatal(t);
        this.upstream.dispose();
        this.onError(t);
    }
    
    /**
     * Modes containing bit 0x4 are refused without asking the queue, as is any request before a
     * queue exists. Example: a request of 3 goes to qs.a(3), and if that grants 1, fusionMode
     * becomes 1 and 1 is returned. A request of 6 returns 0.
     */
    protected final int fuse(final int fusionMode) {
        final prepareDialog qs = (prepareDialog)this.qs;
        if (qs != null && (fusionMode & 0x4) == 0x0) {
            final int granted = qs.a(fusionMode);
            if (granted != 0) {
                this.fusionMode = granted;
            }
            return granted;
        }
        return 0;
    }
    
    @Override
    public void clear() {
        this.qs.clear();
    }
    
    @Override
    public void dispose() {
        this.upstream.dispose();
    }
    
    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
    
    @Override
    public boolean isEmpty() {
        return this.qs.isEmpty();
    }
    
    @Override
    public final boolean offer(final Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }
    
    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }
    
    @Override
    public void onError(final Throwable t) {
        // After a terminal event, a late error goes to RxJavaPlugins.onError, not downstream.
        if (this.done) {
            RxJavaPlugins.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }
    
    @Override
    public final void onSubscribe(final setPrimaryNavigationFragment upstream) {
        if (d.a(this.upstream, upstream)) {
            this.upstream = upstream;
            if (upstream instanceof isOverlapAllowed) {
                this.qs = (isOverlapAllowed)upstream;
            }
            if (this.shouldNotify()) {
                this.downstream.onSubscribe(this);
            }
        }
    }
    
    protected boolean shouldNotify() {
        return true;
    }
}
