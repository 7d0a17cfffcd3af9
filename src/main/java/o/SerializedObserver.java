package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.NotificationLite;

/**
 * Lets several threads signal at once while downstream sees one call at a time; a caller finding
 * another emitting queues its signal for that emitter to drain.
 */
public final class SerializedObserver<T> implements Observer<T>, Disposable {
    final Observer<? super T> downstream;
    final boolean delayError;

    Disposable upstream;

    boolean emitting;
    LinkedArrayList<Object> queue;

    volatile boolean done;

    public SerializedObserver(Observer<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedObserver(Observer<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A second onSubscribe is rejected here and never replaces upstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    /**
     * Requires onSubscribe to have run first, since upstream is null until then.
     */
    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onNext(T t) {
        if (!this.done) {
            // A null item cancels upstream and ends the stream with an error instead.
            if (t == null) {
                this.upstream.dispose();
                onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
                return;
            }
            synchronized (this) {
                // Checked again under the lock because done may have changed since the unlocked
                // check.
                if (this.done) {
                    return;
                }
                // Another thread is delivering, so the item is queued for that thread to drain.
                if (this.emitting) {
                    LinkedArrayList<Object> queue = this.queue;
                    if (queue == null) {
                        queue = new LinkedArrayList<>(4);
                        this.queue = queue;
                    }
                    queue.add(NotificationLite.next(t));
                    return;
                }
                this.emitting = true;
            }
            this.downstream.onNext(t);
            drainQueue();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            PluginHooks.onError(t);
        } else {
            boolean alreadyDone;
            synchronized (this) {
                if (this.done) {
                    alreadyDone = true;
                } else if (this.emitting) {
                    this.done = true;
                    LinkedArrayList<Object> queue = this.queue;
                    if (queue == null) {
                        queue = new LinkedArrayList<>(4);
                        this.queue = queue;
                    }
                    Object error = NotificationLite.error(t);
                    // With delayError the error waits behind queued items; otherwise setFirst puts
                    // it ahead of them.
                    if (this.delayError) {
                        queue.add(error);
                    } else {
                        queue.setFirst(error);
                    }
                    return;
                } else {
                    this.done = true;
                    // emitting is never cleared after this, so no later caller starts delivering.
                    this.emitting = true;
                    alreadyDone = false;
                }
            }
            if (alreadyDone) {
                // A repeated terminal error cannot reach downstream, so it goes to the global
                // hook.
                PluginHooks.onError(t);
            } else {
                this.downstream.onError(t);
            }
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                if (this.emitting) {
                    LinkedArrayList<Object> queue = this.queue;
                    if (queue == null) {
                        queue = new LinkedArrayList<>(4);
                        this.queue = queue;
                    }
                    queue.add(NotificationLite.complete());
                    return;
                }
                this.done = true;
                this.emitting = true;
            }
            this.downstream.onComplete();
        }
    }

    void drainQueue() {
        LinkedArrayList<Object> queue;
        do {
            // emitting is cleared only under the lock with no queue, so items queued meanwhile
            // always have an emitter.
            synchronized (this) {
                queue = this.queue;
                if (queue == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
        } while (!queue.accept(this.downstream));
    }
}
