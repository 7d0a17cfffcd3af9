/*
 * Lets onNext race with onError and onComplete from other threads while the downstream still
 * receives one signal at a time. Each downstream needs its own AtomicInteger starting at 0 and its
 * own AtomicThrowable, passed to every call. The counter marks an emission in progress or a
 * pending terminal event, and the throwable collects errors. The EventObserver and EventSubscriber
 * overloads follow the same logic.
 */
package o;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;

public final class SerializedEmitter {
    /**
     * Emits only if the counter moves from 0 to 1; otherwise the value is dropped, which also
     * happens after any terminal event. Example: thread A moves the counter 0 to 1 and emits.
     * Thread B's onComplete moves it 1 to 2 and returns. A's decrement leaves 1, so A delivers
     * onComplete, or onError if an error was collected.
     */
    public static <T> void onNext(EventObserver<? super T> rxObserver, T t, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            rxObserver.onNext(t);
            if (atomicInteger.decrementAndGet() != 0) {
                Throwable terminate = atomicThrowable.terminate();
                if (terminate != null) {
                    rxObserver.onError(terminate);
                } else {
                    rxObserver.onComplete();
                }
            }
        }
    }

    public static void onError(EventObserver<?> rxObserver, Throwable th, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        // addThrowable fails once the throwable has been terminated, so a late error goes to
        // UnhandledErrors.report instead of to the downstream.
        if (atomicThrowable.addThrowable(th)) {
            // A counter of 0 means no emission is running and this call delivers. Otherwise the
            // running onNext delivers the collected error when it finishes.
            if (atomicInteger.getAndIncrement() == 0) {
                rxObserver.onError(atomicThrowable.terminate());
                return;
            }
            return;
        }
        UnhandledErrors.report(th);
    }

    public static void onComplete(EventObserver<?> rxObserver, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        // Only the caller that moves the counter from 0 delivers. An error collected earlier takes
        // priority over completion.
        if (atomicInteger.getAndIncrement() == 0) {
            Throwable terminate = atomicThrowable.terminate();
            if (terminate != null) {
                rxObserver.onError(terminate);
            } else {
                rxObserver.onComplete();
            }
        }
    }

    public static <T> void onNext(EventSubscriber<? super T> subscriber, T t, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            subscriber.onNext(t);
            if (atomicInteger.decrementAndGet() != 0) {
                Throwable terminate = atomicThrowable.terminate();
                if (terminate != null) {
                    subscriber.onError(terminate);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }

    public static void onError(EventSubscriber<?> subscriber, Throwable th, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicThrowable.addThrowable(th)) {
            if (atomicInteger.getAndIncrement() == 0) {
                subscriber.onError(atomicThrowable.terminate());
                return;
            }
            return;
        }
        UnhandledErrors.report(th);
    }

    public static void onComplete(EventSubscriber<?> subscriber, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.getAndIncrement() == 0) {
            Throwable terminate = atomicThrowable.terminate();
            if (terminate != null) {
                subscriber.onError(terminate);
            } else {
                subscriber.onComplete();
            }
        }
    }
}
