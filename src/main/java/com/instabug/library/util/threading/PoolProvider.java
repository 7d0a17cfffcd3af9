/*
 * Owns the process-wide threading for the kit in one singleton built at class load. It holds a
 * four-thread daemon IO pool, an ordered executor layered on that same pool, serial executors
 * created by name on first use, and a main-looper Handler for UI-thread and delayed work. Static
 * post and submit methods reach the shared instance, so callers never construct one. Keyed tasks
 * borrow the IO pool's threads, so they compete with plain IO tasks for the same four workers.
 */
package com.instabug.library.util.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The kit's threads: an IO pool, keyed ordered IO tasks on it, named single-thread executors and
 * the main thread.
 */
public final class PoolProvider {

    private static final PoolProvider INSTANCE = new PoolProvider();

    private final ExecutorService ioExecutor;
    private final OrderedExecutor orderedExecutor;
    private final Map<String, Executor> singleThreadExecutors = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PoolProvider() {
        // IO threads are numbered 1, 2 and so on as the pool creates them; as daemon threads they
        // don't keep the process alive.
        final AtomicInteger counter = new AtomicInteger();
        ioExecutor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, ThreadNames.threadName("io", counter.incrementAndGet()));
            thread.setDaemon(true);
            return thread;
        });
        orderedExecutor = new OrderedExecutor(ioExecutor);
    }

    public static PoolProvider getInstance() {
        return INSTANCE;
    }

    /**
     * The IO pool itself, for callers that run their tasks on it directly.
     */
    public ThreadPoolExecutor getIOExecutor() {
        // The cast holds because Executors.newFixedThreadPool returns a ThreadPoolExecutor.
        return (ThreadPoolExecutor) ioExecutor;
    }

    public OrderedExecutorService getOrderedExecutor() {
        return orderedExecutor;
    }

    /**
     * One executor per name, created on first use, e.g. "LoggingExecutor".
     */
    public static Executor getSingleThreadExecutor(String name) {
        // Locking the map makes lookup and creation one step, so two threads asking for the same
        // name get the same executor.
        synchronized (INSTANCE.singleThreadExecutors) {
            Executor executor = INSTANCE.singleThreadExecutors.get(name);
            if (executor == null) {
                executor = new SerialExecutor(name);
                INSTANCE.singleThreadExecutors.put(name, executor);
            }
            return executor;
        }
    }

    public static Executor getNetworkingSingleThreadExecutor(String name) {
        // The prefix keeps names apart: "sync" here and "sync" passed to getSingleThreadExecutor
        // are two different executors.
        return getSingleThreadExecutor("network-" + name);
    }

    public static void postIOTask(Runnable runnable) {
        INSTANCE.ioExecutor.execute(runnable);
    }

    public static <T> Future<T> submitIOTask(Callable<T> callable) {
        return INSTANCE.ioExecutor.submit(callable);
    }

    public static void postOrderedIOTask(String key, Runnable runnable) {
        INSTANCE.orderedExecutor.execute(key, runnable);
    }

    public static void postMainThreadTask(Runnable runnable) {
        INSTANCE.mainHandler.post(runnable);
    }

    public static void postDelayedTask(Runnable runnable, long delayMillis) {
        // Both the delay and the task run on the main thread's Handler, not on the IO pool.
        INSTANCE.mainHandler.postDelayed(runnable, delayMillis);
    }
}
