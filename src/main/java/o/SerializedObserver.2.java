/*
 * Serializes calls into a downstream EventSubject so its callbacks never run concurrently. The
 * first caller sets emitting under the instance lock and forwards directly, while callers arriving
 * meanwhile put an entry on the queue and return. The forwarding caller then runs drainQueue to
 * hand the queued entries to the downstream. Once done is set, later items are dropped and a late
 * error goes to ErrorHooks.
 */
package o;

import io.reactivexport.internal.util.r;

final class SerializedObserver extends EventSubject {
    final EventSubject downstream;

    boolean emitting;

    NotificationQueue queue;

    /**
     * Volatile so the unlocked early checks see a terminal call made on another thread; each check
     * is repeated inside the lock to close the race.
     */
    volatile boolean done;

    SerializedObserver(EventSubject downstream) {
        this.downstream = downstream;
    }

    @Override
    public void a(CancelHandle d) {
        boolean skipFinal = true;
        if (!done) {
            synchronized (this) {
                if (!done) {
                    if (emitting) {
                        NotificationQueue q = queue;
                        if (q == null) {
                            q = new NotificationQueue(4);
                            queue = q;
                        }
                        q.add(r.a(d));
                        return;
                    }
                    emitting = true;
                    skipFinal = false;
                }
            }
        }
        // After done, the handle is not forwarded; d.a() is called on it instead.
        if (skipFinal) {
            d.a();
        } else {
            downstream.a(d);
            drainQueue();
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                NotificationQueue q = queue;
                if (q == null) {
                    q = new NotificationQueue(4);
                    queue = q;
                }
                q.add(r.e(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorHooks.onError(t);
            return;
        }
        boolean skipFinal = false;
        synchronized (this) {
            if (done) {
                skipFinal = true;
            } else {
                done = true;
                if (emitting) {
                    NotificationQueue q = queue;
                    if (q == null) {
                        q = new NotificationQueue(4);
                        queue = q;
                    }
                    // Unlike items and completion, the error enters the queue through setFirst
                    // rather than add.
                    q.setFirst(r.a(t));
                    return;
                }
                emitting = true;
            }
        }

        if (skipFinal) {
            ErrorHooks.onError(t);
        } else {
            downstream.onError(t);
        }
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
            done = true;
            if (emitting) {
                NotificationQueue q = queue;
                if (q == null) {
                    q = new NotificationQueue(4);
                    queue = q;
                }
                q.add(r.a());
                return;
            }

            emitting = true;
        }

        // No drain is needed here: emitting was clear, so the queue is already empty, and done
        // stops any new entries.
        downstream.onComplete();
    }

    /**
     * Takes and nulls the queue under the lock but calls accept outside it, so other threads can
     * keep queuing while delivery runs. emitting is cleared only when a pass finds no queue.
     */
    void drainQueue() {
        for (; ; ) {
            NotificationQueue q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.accept(downstream);
        }
    }
}
