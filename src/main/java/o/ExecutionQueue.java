/*
 * Holds runnable and executor pairs until drainQueue is first called, then hands them to their
 * executors in the order they were added; after that, execute hands each new pair over at once.
 * The pending pairs form a singly linked list of Task nodes, newest first, guarded by this
 * object's lock, and running never returns to false.
 */
package o;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ExecutionQueue {
    private static final Logger logger;
    private Task queue;
    private boolean running;

    static {
        logger = Logger.getLogger(ExecutionQueue.class.getName());
    }

    public ExecutionQueue() {
    }

    public void execute(Runnable runnable, Executor executor) {
        NullChecks.checkNotNull(runnable, "Runnable was null.");
        NullChecks.checkNotNull(executor, "Executor was null.");
        // The lock only decides whether to queue or run; the executor call happens outside it.
        synchronized (this) {
            if (!this.running) {
                this.queue = new Task(runnable, executor, this.queue);
                return;
            }
        }
        executeSafely(runnable, executor);
    }

    public void drainQueue() {
        Task list;
        Task current;
        Task reversed = null;
        synchronized (this) {
            // A second drainQueue call returns at once because running is already set.
            if (!this.running) {
                this.running = true;
                list = this.queue;
                this.queue = null;
            } else {
                return;
            }
        }
        // Tasks are stored newest first; reverse them to run in the order they were added.
        while (true) {
            current = list;
            if (current == null) {
                break;
            }
            list = current.next;
            current.next = reversed;
            reversed = current;
        }
        while (reversed != null) {
            executeSafely(reversed.runnable, reversed.executor);
            reversed = reversed.next;
        }
    }

    /**
     * A RuntimeException from an executor is logged at SEVERE and swallowed, so the remaining
     * tasks still run.
     */
    private static void executeSafely(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            Logger log = logger;
            Level level = Level.SEVERE;
            String runnableText = String.valueOf(runnable);
            String executorText = String.valueOf(executor);
            // 57 is the length of the two fixed pieces of text, 42 plus 15, which sizes the
            // builder up front.
            log.log(level, new StringBuilder(String.valueOf(runnableText).length() + 57 + String.valueOf(executorText).length()).append("RuntimeException while executing runnable ").append(runnableText).append(" with executor ").append(executorText).toString(), e);
        }
    }

    static final class Task {
        final Runnable runnable;
        final Executor executor;
        Task next;

        Task(Runnable runnable, Executor executor, Task task) {
            this.runnable = runnable;
            this.executor = executor;
            this.next = task;
        }
    }
}
