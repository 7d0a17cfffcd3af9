/*
 * Runs submitted tasks one at a time, in submission order, on a single daemon thread whose name is
 * built from the identifier and a counter.
 */
package com.instabug.library.util.threading;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A one-thread pool whose threads are named after its identifier, e.g. "IBG-LoggingExecutor-1".
 */
public class IdentifiedThreadPoolExecutor extends ThreadPoolExecutor {

    private final String identifier;

    public IdentifiedThreadPoolExecutor(String identifier) {
        // Core and maximum size are both 1 and the queue is unbounded, so tasks are never turned
        // away for capacity; they wait their turn in FIFO order.
        super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        this.identifier = identifier;
        // The counter moves past 1 only when a dead worker is replaced, and the new thread then
        // gets the next number.
        final AtomicInteger counter = new AtomicInteger();
        setThreadFactory(runnable -> {
            Thread thread = new Thread(runnable, ThreadNames.threadName(identifier, counter.incrementAndGet()));
            thread.setDaemon(true);
            return thread;
        });
    }

    public String getIdentifier() {
        return identifier;
    }
}
