/*
 * Subscribes to its source at most once, records every value it emits in a chain of fixed-size
 * arrays, and replays those values and the final completion or error to its observers. The
 * observer array is replaced whole by compare-and-set, and the terminal callbacks swap in
 * TERMINATED. Each source callback stores its event and then calls drain for each registered
 * observer, which resumes from that observer's saved position.
 */
package o;

import io.reactivexport.internal.operators.observable.n0;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CachingObservable extends UpstreamObservable implements EventObserver {
    /**
     * EMPTY and TERMINATED are both zero-length but distinct objects; add compares by identity, so
     * only TERMINATED blocks new entries.
     */
    static final n0[] EMPTY = new n0[0];
    static final n0[] TERMINATED = new n0[0];
    AtomicBoolean once;
    int tailIndex;
    AtomicReference observers;
    /**
     * Count of values recorded so far; it is bumped only after the value is stored, so a drain
     * that sees the new count can read the value.
     */
    volatile long index;
    int bufferSize;
    volatile boolean done;
    Throwable error;
    ReplayNode tail;
    public ReplayNode head;

    public void remove(n0 observer) {
        n0[] updated;
        n0[] current;
        do {
            current = (n0[]) observers.get();
            int length = current.length;
            if (length == 0) {
                return;
            }
            int i = -1;
            int j = 0;
            while (true) {
                if (j >= length) {
                    break;
                } else if (current[j] == observer) {
                    i = j;
                    break;
                } else {
                    j++;
                }
            }
            if (i < 0) {
                return;
            }
            if (length == 1) {
                updated = EMPTY;
            } else {
                updated = new n0[(length - 1)];
                System.arraycopy(current, 0, updated, 0, i);
                // Shifts the entries after i down by one: with length 4 and i 1, entries 2 and 3
                // move into slots 1 and 2.
                System.arraycopy(current, i + 1, updated, i, (length - i) - 1);
            }
        } while (!observers.compareAndSet(current, updated));
    }

    @Override
    protected void subscribeActual(EventObserver observer) {
        n0 disposable = new n0(observer, this);
        observer.onSubscribe(disposable);
        add(disposable);
        // Only the caller that flips once to true subscribes upstream; later observers are drained
        // at once instead.
        if (!this.once.get() && this.once.compareAndSet(false, true)) {
            source.subscribe(this);
        } else {
            drain(disposable);
        }
    }

    // Replays the cached events to one observer; only one thread drains a given observer at a time.
    void drain(n0 observer) {
        // A nonzero previous count means another call is draining; its addAndGet then sees the
        // bump and loops again.
        if (observer.getAndIncrement() != 0) {
            return;
        }
        long consumed = observer.e;
        int offset = observer.d;
        ReplayNode node = observer.c;
        EventObserver downstream = observer.a;
        int capacity = bufferSize;
        int missed = 1;
        while (!observer.f) {
            // done is read before index: onComplete and onError set done only after the last index
            // bump, so seeing done with an equal count means no value is left.
            boolean isDone = done;
            boolean empty = index == consumed;
            if (isDone && empty) {
                observer.c = null;
                Throwable failure = error;
                if (failure != null) {
                    downstream.onError(failure);
                } else {
                    downstream.onComplete();
                }
                return;
            }
            if (!empty) {
                // A full chunk means the next value is in the following node; with bufferSize 4,
                // after four values from one node the next comes from node.next.values[0].
                if (offset == capacity) {
                    node = node.next;
                    offset = 0;
                }
                downstream.onNext(node.values[offset]);
                offset++;
                consumed += 1L;
                continue;
            }
            observer.e = consumed;
            observer.d = offset;
            observer.c = node;
            missed = observer.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
        observer.c = null;
    }

    @Override
    public void onSubscribe(DisposableHandle handle) {
    }

    @Override
    public void onComplete() {
        this.done = true;
        // Swapping in TERMINATED drains the current observers one last time and makes add refuse
        // later ones; those are still drained by subscribeActual.
        for (n0 observer : (n0[]) this.observers.getAndSet(TERMINATED)) {
            drain(observer);
        }
    }

    @Override
    public void onError(Throwable th) {
        this.error = th;
        this.done = true;
        for (n0 observer : (n0[]) this.observers.getAndSet(TERMINATED)) {
            drain(observer);
        }
    }

    @Override
    public void onNext(Object value) {
        int i = this.tailIndex;
        if (i == this.bufferSize) {
            ReplayNode node = new ReplayNode(i);
            node.values[0] = value;
            this.tailIndex = 1;
            this.tail.next = node;
            this.tail = node;
        } else {
            this.tail.values[i] = value;
            this.tailIndex = i + 1;
        }
        this.index++;
        for (n0 observer : (n0[]) this.observers.get()) {
            drain(observer);
        }
    }

    void add(n0 observer) {
        n0[] current;
        n0[] updated;
        do {
            current = (n0[]) this.observers.get();
            if (current == TERMINATED) {
                return;
            }
            int length = current.length;
            updated = new n0[(length + 1)];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = observer;
        } while (!this.observers.compareAndSet(current, updated));
    }

    protected CachingObservable() {
        super(null);
    }

    /** Caches what source emits in chunks of bufferSize values. */
    public CachingObservable(UpstreamObservable source, int bufferSize) {
        super(source);
        this.once = new AtomicBoolean();
        this.bufferSize = bufferSize;
        this.head = new ReplayNode(bufferSize);
        this.tail = this.head;
        this.observers = new AtomicReference(EMPTY);
    }
}
