package o;

import io.reactivex.rxjava3.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serializes onNext, onError and onComplete signals towards a single sink, so that a
 * terminal event is delivered only when no onNext call is in progress.
 */
public final class DrainHelper {

    /**
     * Emits a value to the sink if no other signal is in progress.
     *
     * @param sink   The sink receiving the value.
     * @param value  The value to emit.
     * @param wip    The work-in-progress counter shared by all signals of this sink.
     * @param errors The collected errors used to terminate the sink.
     * @return {@code true} if the value was emitted and no terminal event arrived meanwhile, {@code false} otherwise.
     */
    public static <T> boolean drainOnNext(SubscriberSink<? super T> sink, T value,
                                          AtomicInteger wip, AtomicThrowable errors) {

        // The cheap get() skips the CAS when another signal is already active. The CAS lets only
        // one thread call onNext at a time. A value that arrives while wip is not 0 is dropped,
        // not queued.
        if (wip.get() != 0 || !wip.compareAndSet(0, 1)) {
            return false;
        }

        // The sink gets one onNext at most per successful CAS. A terminal signal arriving during
        // this call only increments wip and does not touch the sink.
        sink.onNext(value);

        // A result of 0 means nothing arrived during onNext. Any other result means an error or
        // completion arrived meanwhile and left delivering the terminal event to this thread.
        if (wip.decrementAndGet() == 0) {
            return true;
        }

        errors.tryTerminateConsumer(sink);

        return false;
    }

    /**
     * Records an error and terminates the sink if no onNext call is in progress.
     *
     * @param sink   The sink to terminate.
     * @param error  The error to record.
     * @param wip    The work-in-progress counter shared by all signals of this sink.
     * @param errors The collected errors used to terminate the sink.
     */
    public static void drainOnError(SubscriberSink<?> sink, Throwable error,
                                    AtomicInteger wip, AtomicThrowable errors) {

        // A false result means the error was not added, and the method returns without touching
        // wip or the sink.
        if (!errors.tryAddThrowableOrReport(error)) {
            return;
        }

        // Only the thread that moves wip from 0 terminates the sink. When onNext is in progress,
        // the emitting thread sees wip above 1 after its decrement and terminates instead. This
        // guarantees a single termination with no overlap with onNext.
        if (wip.getAndIncrement() == 0) {
            errors.tryTerminateConsumer(sink);
        }
    }

    /**
     * Terminates the sink if no onNext call is in progress.
     *
     * @param sink   The sink to terminate.
     * @param wip    The work-in-progress counter shared by all signals of this sink.
     * @param errors The collected errors used to terminate the sink.
     */
    public static void drainOnComplete(SubscriberSink<?> sink,
                                       AtomicInteger wip, AtomicThrowable errors) {

        // wip is never decremented after this, so later onNext calls fail the CAS and are dropped.
        if (wip.getAndIncrement() == 0) {
            errors.tryTerminateConsumer(sink);
        }
    }

    /**
     * Emits a value to the sink if no other signal is in progress.
     *
     * @param sink   The sink receiving the value.
     * @param value  The value to emit.
     * @param wip    The work-in-progress counter shared by all signals of this sink.
     * @param errors The collected errors used to terminate the sink.
     */
    public static <T> void drainOnNext(ObserverSink<? super T> sink, T value,
                                       AtomicInteger wip, AtomicThrowable errors) {

        // Same gate as the subscriber overload, but the caller gets no result. A value that
        // arrives during another signal is dropped silently.
        if (wip.get() != 0 || !wip.compareAndSet(0, 1)) {
            return;
        }

        sink.onNext(value);

        // A non-zero result means a terminal signal arrived during onNext and deferred delivery to
        // this thread.
        if (wip.decrementAndGet() != 0) {
            errors.tryTerminateConsumer(sink);
        }
    }

    /**
     * Records an error and terminates the sink if no onNext call is in progress.
     *
     * @param sink   The sink to terminate.
     * @param error  The error to record.
     * @param wip    The work-in-progress counter shared by all signals of this sink.
     * @param errors The collected errors used to terminate the sink.
     */
    public static void drainOnError(ObserverSink<?> sink, Throwable error,
                                    AtomicInteger wip, AtomicThrowable errors) {

        if (!errors.tryAddThrowableOrReport(error)) {
            return;
        }

        if (wip.getAndIncrement() == 0) {
            errors.tryTerminateConsumer(sink);
        }
    }

    /**
     * Terminates the sink if no onNext call is in progress.
     *
     * @param sink   The sink to terminate.
     * @param wip    The work-in-progress counter shared by all signals of this sink.
     * @param errors The collected errors used to terminate the sink.
     */
    public static void drainOnComplete(ObserverSink<?> sink,
                                       AtomicInteger wip, AtomicThrowable errors) {

        if (wip.getAndIncrement() == 0) {
            errors.tryTerminateConsumer(sink);
        }
    }
}
