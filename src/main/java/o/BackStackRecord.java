/*
 * Supplies one shared io scheduler, wrapped as a createMetadata, to callers such as BankService's
 * subscribeOn.
 */
package o;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers that background work runs on.
 */
public final class BackStackRecord {
    /**
     * Built once when the class loads, so every valueOf call returns this same wrapper.
     */
    private static final createMetadata IO = new Delegate(Schedulers.io());

    private BackStackRecord() {
    }

    /**
     * The I/O scheduler: a growing pool of threads for blocking work.
     */
    public static createMetadata valueOf() {
        return IO;
    }

    /** Hands every worker request on to an RxJava scheduler. */
    static final class Delegate extends createMetadata {
        private final Scheduler scheduler;

        Delegate(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public Worker createWorker() {
            // Each worker comes straight from the wrapped scheduler, so the work runs on RxJava's
            // io pool.
            return scheduler.createWorker();
        }
    }
}
