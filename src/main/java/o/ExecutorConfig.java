/*
 * Immutable value holding an optional Executor, a maximum size and queue options, with value-based
 * equals and hashCode. INSTANCE is the default, with no executor, size 0 and the default queue.
 */
package o;

import java.util.Objects;
import java.util.concurrent.Executor;

public class ExecutorConfig implements ExecutorOptions {
    public static final ExecutorConfig INSTANCE = new ExecutorConfig(null, 0, ExecutorConfig.DEFAULT_QUEUE);
    private final Executor executor;
    private final int maxSize;
    private final QueueOptions queue;

    ExecutorConfig(Executor executor, int maxSize, QueueOptions queue) {
        this.executor = executor;
        this.maxSize = maxSize;
        this.queue = queue;
    }

    public Executor getExecutor() {
        return this.executor;
    }

    public int getMaxSize() {
        return this.maxSize;
    }

    public QueueOptions getQueue() {
        return this.queue;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecutorConfig)) {
            return false;
        }
        ExecutorConfig that = (ExecutorConfig) other;
        // executor may be null and is compared with Objects.equals, but queue is dereferenced
        // directly, so equality and hashing expect a non-null queue.
        if (!Objects.equals(this.executor, that.executor) || this.maxSize != that.maxSize || !this.queue.equals(that.queue)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        return (((Objects.hashCode(this.executor) * 31) + this.maxSize) * 31) + this.queue.hashCode();
    }
}
