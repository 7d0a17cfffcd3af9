/*
 * Wraps a downstream StreamObserver so that only one thread calls it at a time. A caller that
 * finds emitting clear under the lock sets it and calls downstream directly; callers that find it
 * set append their event to a lazily created queue instead. After an onNext, drainLoop hands the
 * queued batches to downstream. The done flag, checked before and inside the lock, stops later
 * signals. onSubscribe must run before dispose or isDisposed, which forward to upstream.
 */
package o;

import io.reactivexport.internal.disposables.d;
import io.reactivexport.internal.util.r;

/**
 * Serializes access to the onNext, onComplete and onError callbacks of a
 * wrapped observer by not allowing them to run concurrently; events that arrive
 * while another one is being emitted are queued.
 */
public final class ThreadSafeObserver implements StreamObserver, DisposableHandle {

    final StreamObserver downstream;

    /**
     * Set by onSubscribe; dispose, isDisposed and the null path in onNext dereference it, so they
     * need onSubscribe to have run first.
     */
    DisposableHandle upstream;

    /**
     * When true, an error raised during another emission is appended behind queued events; when
     * false it is passed to setFirst instead of add.
     */
    final boolean delayErrors;

    /**
     * Guarded by this object's monitor; while it is true, every other caller queues instead of
     * calling downstream.
     */
    boolean emitting;

    AppendOnlyQueue queue;

    /**
     * Volatile so the unlocked fast-path checks see termination; rechecked inside the lock because
     * another thread may set it in between.
     */
    volatile boolean done;

    public ThreadSafeObserver(StreamObserver actual) {
        this(actual, false);
    }

    public ThreadSafeObserver(StreamObserver actual, boolean delayErrors) {
        this.downstream = actual;
        this.delayErrors = delayErrors;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // Here done stays unset, so later onNext calls keep being queued behind the
            // completion.
            if (emitting) {
                AppendOnlyQueue q = queue;
                if (q == null) {
                    q = new AppendOnlyQueue(4);
                    queue = q;
                }
                q.add(r.a());
                return;
            }

            // emitting is left set afterwards because this method does not drain.
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        // Errors after termination go to initForFilename.onError, never downstream.
        if (done) {
            initForFilename.onError(t);
            return;
        }

        boolean reportNow;
        synchronized (this) {
            if (done) {
                // Another thread terminated between the unlocked check and taking the lock, so
                // report the error the same way as the fast path.
                reportNow = true;
            } else {
                reportNow = false;
                if (emitting) {
                    // done is set before queuing so no later signal is accepted; the error waits
                    // for the emitting thread's drainLoop.
                    done = true;
                    AppendOnlyQueue q = queue;
                    if (q == null) {
                        q = new AppendOnlyQueue(4);
                        queue = q;
                    }
                    Object err = r.a(t);
                    if (delayErrors) {
                        q.add(err);
                    } else {
                        q.setFirst(err);
                    }
                    return;
                }
                done = true;
                emitting = true;
            }
        }
        if (reportNow) {
            initForFilename.onError(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        // A null item disposes upstream first, then goes through onError as a
        // NullPointerException, so downstream receives an error instead of the value.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyQueue q = queue;
                if (q == null) {
                    q = new AppendOnlyQueue(4);
                    queue = q;
                }
                q.add(r.e(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        // Runs only on the thread that emitted directly, to flush anything queued meanwhile.
        drainLoop();
    }

    @Override
    public void onSubscribe(DisposableHandle s) {
        // Upstream is stored only when d.a returns true, and only then is this wrapper passed to
        // downstream.
        if (d.a(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    void drainLoop() {
        AppendOnlyQueue q;
        // Each pass swaps the queue out under the lock, so new events go to a fresh queue while
        // the old one is replayed outside it; the loop ends when no queue is left, which clears
        // emitting, or when accept returns true.
        do {
            synchronized (this) {
                q = this.queue;
                if (q == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
        } while (!q.accept(this.downstream));
    }
}
