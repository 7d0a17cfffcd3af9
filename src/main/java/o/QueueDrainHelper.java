/*
 * Delivers queued items to a Reactive Streams subscriber under backpressure after the source has
 * finished. One AtomicLong shared with the caller holds the outstanding request count in its low
 * 63 bits and a completed flag in its sign bit. addRequested and completeOrDrain update it with
 * compare-and-set loops, and drain runs once both completion and demand are present.
 */
package o;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.util.BackpressureHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;

public final class QueueDrainHelper {

    /**
     * Negative sizes select an unbounded queue: -16 gives SpscLinkedArrayQueue(16), while 16 gives
     * SpscArrayQueue(16).
     */
    public static <T> SimpleQueue<T> createQueue(int i) {
        if (i < 0) {
            return new SpscLinkedArrayQueue<>(-i);
        }
        return new SpscArrayQueue<>(i);
    }

    public static void request(Subscription upstream, int i) {
        // A negative size means unbounded, so it asks for Long.MAX_VALUE items.
        upstream.request(i < 0 ? Long.MAX_VALUE : i);
    }

    // The sign bit of the state marks that the source completed; the remaining bits hold the requested amount.
    public static <T> boolean addRequested(long requested, Subscriber<? super T> receiver, Queue<T> queue, AtomicLong atomicLong, BooleanSupplier subject) {
        long get;
        do {
            get = atomicLong.get();
        } while (!atomicLong.compareAndSet(get, BackpressureHelper.addCap(get & Long.MAX_VALUE, requested) | (get & Long.MIN_VALUE)));
        // Only a completed state with no earlier outstanding demand starts a drain here. Otherwise
        // a running drain picks up the new amount when it re-reads the state.
        if (get != Long.MIN_VALUE) {
            return false;
        }
        drain(requested | Long.MIN_VALUE, receiver, queue, atomicLong, subject);
        return true;
    }

    /**
     * A throwing stop condition is treated as a request to stop; fatal errors are rethrown.
     */
    static boolean safeGetAsBoolean(BooleanSupplier subject) {
        try {
            return subject.getAsBoolean();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            return true;
        }
    }

    /**
     * Returns true once the subscriber was completed or the stop condition held, and false when
     * demand ran out with items still queued.
     */
    static <T> boolean drain(long state, Subscriber<? super T> receiver, Queue<T> queue, AtomicLong atomicLong, BooleanSupplier subject) {
        // emitted starts at the flag bit alone and counts up, so it equals state once every
        // requested item is sent. For state MIN_VALUE|3 it matches after three onNext calls.
        long emitted = state & Long.MIN_VALUE;
        while (true) {
            if (emitted != state) {
                if (safeGetAsBoolean(subject)) {
                    return true;
                }
                T poll = queue.poll();
                if (poll == null) {
                    receiver.onComplete();
                    return true;
                }
                receiver.onNext(poll);
                emitted++;
            } else {
                if (safeGetAsBoolean(subject)) {
                    return true;
                }
                if (queue.isEmpty()) {
                    receiver.onComplete();
                    return true;
                }
                state = atomicLong.get();
                if (state == emitted) {
                    // The sent amount is subtracted atomically. If more was requested meanwhile,
                    // the remainder restarts the loop; if none remains, the drain returns false
                    // until addRequested resumes it.
                    long produced = state & Long.MAX_VALUE;
                    state = atomicLong.addAndGet(-produced);
                    long remaining = Long.MAX_VALUE & state;
                    if (remaining == 0) {
                        return false;
                    }
                    emitted = state & Long.MIN_VALUE;
                }
            }
        }
    }

    public static <T> void completeOrDrain(Subscriber<? super T> receiver, Queue<T> queue, AtomicLong atomicLong, BooleanSupplier subject) {
        long state;
        if (queue.isEmpty()) {
            receiver.onComplete();
        } else if (!drain(atomicLong.get(), receiver, queue, atomicLong, subject)) {
            do {
                state = atomicLong.get();
                // If the flag is already set, an earlier call has marked completion, so this one
                // returns.
                if ((Long.MIN_VALUE & state) != 0) {
                    return;
                }
            } while (!atomicLong.compareAndSet(state, state | Long.MIN_VALUE));
            if (state != 0) {
                drain(state | Long.MIN_VALUE, receiver, queue, atomicLong, subject);
            }
        }
    }
}
