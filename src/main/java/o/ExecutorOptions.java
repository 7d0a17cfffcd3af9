/*
 * Read-only settings for running work. DEFAULT_QUEUE is one shared QueueOptions that overrides
 * nothing.
 */
package o;

import java.util.concurrent.Executor;

/**
 * The executor, size limit and queue that work runs with.
 */
public interface ExecutorOptions {
    QueueOptions DEFAULT_QUEUE = new QueueOptions() {
    };

    Executor getExecutor();

    int getMaxSize();

    QueueOptions getQueue();
}
