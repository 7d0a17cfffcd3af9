/*
 * Adapts the keyed ordered executor to the plain Executor interface by binding one fixed key.
 */
package com.instabug.apm.common.concurrent;

import com.instabug.library.util.threading.OrderedExecutorService;

import java.util.concurrent.Executor;

/**
 * Runs every task on the ordered executor under one key, so they run one after another in the
 * order they were posted.
 */
public final class OrderedKeyExecutor implements Executor {

    private final String key;
    private final OrderedExecutorService executor;

    public OrderedKeyExecutor(String key, OrderedExecutorService executor) {
        this.key = key;
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        // Passes the stored key with each command, so instances built with equal keys post under
        // the same key.
        executor.execute(key, command);
    }
}
