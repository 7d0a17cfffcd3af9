package io.reactivexport.internal.operators.observable;

import java.util.concurrent.atomic.AtomicInteger;

import o.CachingObservable;
import o.DisposableHandle;
import o.EventObserver;
import o.ReplayNode;

/**
 * Stand-in for the bug-report kit's private (shaded) RxJava copy, which is not served: one
 * observer's place in a caching observable. It keeps the observer (a), its cache (b), the chunk
 * (c), offset (d) and count (e) replayed so far, and whether it was disposed (f); the count it
 * holds as an AtomicInteger is the cache's work-in-progress counter. Disposing leaves the cache.
 */
public final class n0 extends AtomicInteger implements DisposableHandle {
    public final EventObserver a;
    public final CachingObservable b;
    public ReplayNode c;
    public int d;
    public long e;
    public volatile boolean f;

    public n0(EventObserver observer, CachingObservable parent) {
        this.a = observer;
        this.b = parent;
        this.c = parent.head;
    }

    @Override
    public void dispose() {
        if (!f) {
            f = true;
            b.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return f;
    }
}
